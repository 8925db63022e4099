/*
 * Sorts a list in place with a PinyinComparator on one field and, in the same pass, records each
 * distinct index code: the upper-cased first character of the field's spelling when it is A-Z,
 * otherwise "#". Codes keep their order of first appearance in the sorted list and are replaced on
 * every call, so getCodeArray returns null until the first call. filtterGird also buckets the
 * items by code.
 */
package com.app.view.sortlist;

import com.app.adapter.ClassUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DataFiltter<T> {
	private ArrayList<String> codeArrayList;
	private CharacterParser characterParser;

	public DataFiltter() {
		characterParser = CharacterParser.getInstance();
	}

	public List<T> filtter(List<T> mSortList, final String field) {
		if (mSortList == null) {
			return null;
		}
		// 根据a-z进行排序源数据
		Collections.sort(mSortList, new PinyinComparator(field));
		// A fresh list per call, so codes never carry over from an earlier list.
		codeArrayList = new ArrayList<String>();
		int len = mSortList.size();
		for (int i = 0; i < len; i++) {
			// 每一个字符串对应一个pinyin 的开头
			String key = ""+ClassUtils.getFieldVal(field,mSortList.get(i));
			// 汉字转换成拼音
			String sortString = characterParser.getSelling(key).substring(0, 1)
					.toUpperCase();
			// 如果是字符串，则加入code数据
			if (sortString.matches("[A-Z]")) {
				String code = sortString.toUpperCase();
				if (!codeArrayList.contains(code)) {
					codeArrayList.add(code);
				}
			} else {
				if (!codeArrayList.contains("#")) {
					codeArrayList.add("#");
				}
			}
		}

		return mSortList;
	}
	/**
	 * 按字母进行过滤
	 * */
	public HashMap<String, List<T>> filtterGird(List<T> mSortList, final String field) {
		if (mSortList == null) {
			return null;
		}
		// HashMap keeps no key order, so codeArrayList gives the order while each bucket keeps the
		// sorted order: spellings "an", "bo", "9x" yield codes [A, B, #] and buckets A=[an],
		// B=[bo], #=[9x].
		HashMap<String, List<T>> mListMap=new HashMap<String, List<T>>();
		// 根据a-z进行排序源数据
		Collections.sort(mSortList, new PinyinComparator(field));
		codeArrayList = new ArrayList<String>();
		int len = mSortList.size();
		for (int i = 0; i < len; i++) {
			T t=mSortList.get(i);
			// 每一个字符串对应一个pinyin 的开头
			String key = ""+ClassUtils.getFieldVal(field,t);
			// 汉字转换成拼音
			String sortString = characterParser.getSelling(key).substring(0, 1)
					.toUpperCase();
			List<T> itemTlist =null;
			// 如果是字符串，则加入code数据
			if (sortString.matches("[A-Z]")) {
				sortString = sortString.toUpperCase();
				if (!codeArrayList.contains(sortString)) {
					codeArrayList.add(sortString);
				}
			} else {
				if (!codeArrayList.contains("#")) {
					codeArrayList.add("#");
				}
				sortString = "#";
			}
			if(mListMap.containsKey(sortString)){
				itemTlist=mListMap.get(sortString);
			}else{
				itemTlist=new ArrayList<T>();
				mListMap.put(sortString, itemTlist);
			}
			itemTlist.add(t);
		}
		return mListMap;
	}

	public String[] getCodeArray() {
		String[] stringArray = null;
		if (codeArrayList != null) {
			stringArray = new String[codeArrayList.size()];
			codeArrayList.toArray(stringArray);
		}
		return stringArray;
	}

	public List<String> getCodeArrayList() {
		return codeArrayList;
	}
}
