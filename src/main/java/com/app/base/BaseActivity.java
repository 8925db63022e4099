/*
 * Base activity that gives screens a one-call launch of another activity and a static way to
 * finish the activity a Context belongs to.
 */
package com.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

/**
 * 所有界面的基类
 */
public class BaseActivity extends FragmentActivity {

	/**
	 * 打开界面
	 */
	public void launcher(Class<?> clazz) {
		startActivity(new Intent(this, clazz));
	}

	/**
	 * 关闭context所在的界面
	 */
	public static void finishActivity(Context context) {
		// Any other kind of context is left alone.
		if (context instanceof Activity) {
			((Activity) context).finish();
		}
	}
}
