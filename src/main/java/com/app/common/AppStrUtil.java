/*
 * Looks up a string resource by id through the context's resources.
 */
package com.app.common;

import android.content.Context;

/**
 * 字符串工具
 */
public class AppStrUtil {

	/** 根据资源id获取字符串 */
	public static String getStrById(Context context, int id) {
		return context.getResources().getString(id);
	}
}
