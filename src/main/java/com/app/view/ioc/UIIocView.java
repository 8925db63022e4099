/*
 * Sets a target's fields to views found in a root view, matching each field name to a view id of
 * the same name.
 */
package com.app.view.ioc;

import android.view.View;

import java.lang.reflect.Field;

/**
 * 按字段名绑定控件
 */
public class UIIocView {

	/**
	 * 把target中fields列出的字段（逗号分隔）设为root中id与字段同名的控件
	 */
	public static void findView(Object target, String fields, View root) {
		// Names are not trimmed, so "a, b" looks for " b".
		for (String name : fields.split(",")) {
			// Resolves the id by name in the app's package; a name with no such id gives 0.
			int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
			try {
				// Only fields declared in the target's own class are found, not inherited ones.
				Field field = target.getClass().getDeclaredField(name);
				field.setAccessible(true);
				field.set(target, root.findViewById(id));
			} catch (Exception e) {
				// Any failure is rethrown with the field name as the message.
				throw new IllegalArgumentException(name, e);
			}
		}
	}
}
