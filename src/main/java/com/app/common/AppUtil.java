/*
 * Small helpers that read system services for network state and the screen's size.
 */
package com.app.common;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

/**
 * 应用常用工具
 */
public class AppUtil {

	/**
	 * 网络是否可用
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives null, which counts as unavailable like a network that is not
		// connected.
		return info != null && info.isConnected();
	}

	/**
	 * 屏幕尺寸
	 */
	public static DisplayMetrics getScreenSize(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		// Fills a fresh DisplayMetrics from the window's default display, giving its pixel size
		// and density.
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm;
	}
}
