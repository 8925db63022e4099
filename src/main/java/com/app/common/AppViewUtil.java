package com.app.common;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * 控件工具
 */
public class AppViewUtil {

	/** 图片在文字的哪一边 */
	public enum Orientation {
		LEFT, TOP, RIGHT, BOTTOM
	}

	/**
	 * 把resId的图片放到按钮文字的orientation一边
	 */
	public static void setHasOrientionDrawable(int resId, TextView button, Orientation orientation) {
		Drawable drawable = button.getResources().getDrawable(resId);
		button.setCompoundDrawablesWithIntrinsicBounds(orientation == Orientation.LEFT ? drawable : null,
				orientation == Orientation.TOP ? drawable : null,
				orientation == Orientation.RIGHT ? drawable : null,
				orientation == Orientation.BOTTOM ? drawable : null);
	}
}
