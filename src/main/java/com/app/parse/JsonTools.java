/*
 * Static JSON parsing helpers that pass straight to one shared Response.JsonParse.
 */
package com.app.parse;

import com.solvatix.net.Response;

import java.util.List;

/**
 * json解析（fastjson），空串或解析失败时返回null
 */
public class JsonTools {
	/**
	 * JsonParse is an inner class, so it needs an enclosing Response instance to be created.
	 */
	private static final Response.JsonParse parse = new Response().new JsonParse();

	public static <T> T getBean(String json, Class<T> clazz) {
		return parse.getBean(json, clazz);
	}

	public static <T> List<T> getBeanList(String json, Class<T> clazz) {
		return parse.getBeanList(json, clazz);
	}
}
