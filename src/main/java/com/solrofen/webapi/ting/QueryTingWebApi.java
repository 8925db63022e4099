/*
 * Builds a GET URL from the app server path, the query endpoint, URL-encoded key, lat and lng, and
 * the page and size values. It reads the whole response as UTF-8 and parses it into HttpData. Any
 * exception leaves the freshly built HttpData as the result.
 */
package com.solrofen.webapi.ting;

import com.app.parse.JsonTools;
import com.solrofen.contants.NetIOHandlerConfig;
import com.solrofen.entity.response.ting.HttpData;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * ting
 * 汽车位置查询接口
 */
public class QueryTingWebApi {

	/**
	 * 按关键字查询(lat,lng)附近的汽车位置，第page页(从1开始)，每页size条；请求失败时返回的数据isSuc()为false
	 */
	public HttpData searchTing(String key, String lat, String lng, int page, int size) {
		// This default is returned when the request or parsing throws, or when parsing yields
		// null. A null key, lat or lng makes URLEncoder.encode throw, which ends up here too.
		HttpData result = new HttpData();
		try {
			String url = NetIOHandlerConfig.getAppServerPath() + NetIOHandlerConfig.ting_query
					+ "?key=" + URLEncoder.encode(key, "UTF-8") + "&lat=" + URLEncoder.encode(lat, "UTF-8")
					+ "&lng=" + URLEncoder.encode(lng, "UTF-8") + "&page=" + page + "&size=" + size;
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// Copies the body in 4096-byte chunks until read returns -1, so the full response is
			// buffered before decoding. Decoding chunk by chunk could split a multi-byte UTF-8
			// character.
			for (int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
			}
			in.close();
			HttpData data = JsonTools.getBean(out.toString("UTF-8"), HttpData.class);
			if (data != null) {
				result = data;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
