/*
 * Maps each annotation's simple class name to the name of the field carrying it, over a class and
 * its superclasses.
 */
package com.app.view.imglist.annotation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * 图片浏览注解字段解析
 */
public class ImgFieldHelper {

	/**
	 * 注解简单类名 -> 带该注解的字段名，含父类字段
	 */
	public static HashMap<String, String> getFieldByAnnotation(Class<?> clazz) {
		HashMap<String, String> fieldMap = new HashMap<String, String>();
		// Superclasses are visited after the class, so when both mark a field with the same
		// annotation the superclass field's name overwrites the entry.
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				for (Annotation annotation : field.getAnnotations()) {
					// The key is the simple name, e.g. "ImgListUrl", so a field with several
					// annotations appears once per annotation.
					fieldMap.put(annotation.annotationType().getSimpleName(), field.getName());
				}
			}
		}
		return fieldMap;
	}
}
