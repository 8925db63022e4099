package com.app.view.titlebar;

import android.view.View;

/**
 * 标题栏按钮点击事件
 */
public interface IButtonClickListener {
	/**
	 * 左按钮点击，返回true时不关闭页面
	 */
	boolean left(View view);

	/**
	 * 右按钮点击
	 */
	void right(View view);
}
