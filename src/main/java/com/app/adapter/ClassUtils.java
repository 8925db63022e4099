/*
 * Reads a field by name through reflection, trying the object's own class first and then each
 * superclass in turn.
 */
package com.app.adapter;

import java.lang.reflect.Field;

/**
 * 反射工具
 */
public class ClassUtils {

	/**
	 * 通过反射取对象字段的值，含父类字段；没有该字段时返回null
	 */
	public static Object getFieldVal(String fieldName, Object object) {
		// The nearest declaration wins, so a subclass field hides a same-named parent field; if no
		// class declares it the loop ends and null comes back.
		for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(fieldName);
				field.setAccessible(true);
				return field.get(object);
			} catch (NoSuchFieldException e) {
				// 继续查找父类
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return null;
	}
}
