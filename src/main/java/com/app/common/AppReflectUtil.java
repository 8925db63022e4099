/*
 * Calls a bean-style getter picked by field name and hands back its value as text.
 */
package com.app.common;

import java.lang.reflect.Method;

/**
 * 反射工具
 */
public class AppReflectUtil {

	/**
	 * 调用字段的get方法（如 url 调 getUrl），返回其文本，值为null时返回null
	 */
	public static String invokeFieldGetMethod(Object obj, String fieldName) {
		try {
			// For "url" this looks up a public no-argument getUrl(), inherited ones included; any
			// failure, even an empty name, becomes IllegalArgumentException.
			Method method = obj.getClass().getMethod("get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1));
			Object value = method.invoke(obj);
			return value == null ? null : value.toString();
		} catch (Exception e) {
			throw new IllegalArgumentException("no getter for " + fieldName, e);
		}
	}
}
