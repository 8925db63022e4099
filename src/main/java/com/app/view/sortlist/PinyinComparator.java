/*
 * Sorts objects by the pinyin of one named field, read via ClassUtils and converted by
 * CharacterParser. Values whose uppercase pinyin starts with A–Z come before all others, and ties
 * within each group fall back to plain string order.
 */
package com.app.view.sortlist;

import com.app.adapter.ClassUtils;

import java.util.Comparator;

/**
 * 按字段的拼音排序，A-Z在前，其它（#）在后
 */
public class PinyinComparator<T> implements Comparator<T> {
	private final String field;
	private final CharacterParser characterParser = CharacterParser.getInstance();

	public PinyinComparator(String field) {
		this.field = field;
	}

	@Override
	public int compare(T o1, T o2) {
		// String concatenation turns the field value into text before conversion, trimming and
		// uppercasing.
		String s1 = characterParser.getSelling("" + ClassUtils.getFieldVal(field, o1)).trim().toUpperCase();
		String s2 = characterParser.getSelling("" + ClassUtils.getFieldVal(field, o2)).trim().toUpperCase();
		boolean letter1 = s1.matches("[A-Z].*");
		boolean letter2 = s2.matches("[A-Z].*");
		if (letter1 != letter2) {
			// For example, "ZHANGSAN" from a Chinese name sorts before "1ABC", whatever their
			// string order.
			return letter1 ? -1 : 1;
		}
		return s1.compareTo(s2);
	}
}
