package com.app.common;

import android.view.View;

/**
 * 视图工具
 */
public class AppViewUtil {

	/**
	 * 屏幕坐标(rawX, rawY)是否在view内
	 */
	public static boolean constansPoint(View view, int rawX, int rawY) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		return rawX >= location[0] && rawX < location[0] + view.getWidth()
				&& rawY >= location[1] && rawY < location[1] + view.getHeight();
	}
}
