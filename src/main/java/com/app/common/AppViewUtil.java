/*
 * Helpers that set a single compound drawable on a text view and hit-test screen coordinates
 * against a view.
 */
package com.app.common;

import android.graphics.drawable.Drawable;
import android.view.View;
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
		// Exactly one of the four slots gets the drawable and the other three are set to null, so
		// this replaces any compound drawables already shown.
		button.setCompoundDrawablesWithIntrinsicBounds(orientation == Orientation.LEFT ? drawable : null,
				orientation == Orientation.TOP ? drawable : null,
				orientation == Orientation.RIGHT ? drawable : null,
				orientation == Orientation.BOTTOM ? drawable : null);
	}

	/**
	 * 屏幕坐标(rawX, rawY)是否在view内
	 */
	public static boolean constansPoint(View view, int rawX, int rawY) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		// Left and top edges count, right and bottom don't: a 100-wide view at screen x 20
		// contains rawX 20 to 119.
		return rawX >= location[0] && rawX < location[0] + view.getWidth()
				&& rawY >= location[1] && rawY < location[1] + view.getHeight();
	}
}
