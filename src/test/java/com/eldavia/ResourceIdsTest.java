package com.eldavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

/** The resources that aapt builds keep the ids that the committed R gives them. */
public class ResourceIdsTest {

	@Test
	public void generatedIdsMatchCommittedR() throws Exception {
		for (Class<?> type : com.app.frame.R.class.getClasses()) {
			Class<?> committed = Class.forName("com.eldavia.R$" + type.getSimpleName());
			for (Field field : type.getFields()) {
				Object expected = committed.getField(field.getName()).get(null);
				Object actual = field.get(null);
				String name = type.getSimpleName() + "." + field.getName();
				if (actual instanceof int[]) {
					assertTrue(name, Arrays.equals((int[]) expected, (int[]) actual));
				} else {
					assertEquals(name, expected, actual);
				}
			}
		}
	}
}
