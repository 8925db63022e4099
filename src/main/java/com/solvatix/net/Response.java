/*
 * Holds one server reply: the raw text, an error string, a cache flag, a key-value bundle, upload
 * progress and, when a target class is given, the reply parsed with fastjson. Parsing happens once
 * in the constructor; the typed getters only cast the stored value.
 */
package com.solvatix.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solvatix.net.upload.Upload;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务器接口返回参数
 * */
public class Response {
	
	//错误描述
	private String error;
	
	//完整返回数据
	private String result;
	
	//是否使用缓存返回
	private boolean isCache;
	
	//调用addBundle
	public Map<String,Object> bundle = new HashMap<String,Object>();
	//转化后的数据
	private Object converValues;
	
	//上传进度
	private Upload upload;
	
	
	public Response(){
		this(null,null);
	}
	
	/**
	 * Parsing needs non-empty text and a class; newInstance means the class needs an accessible
	 * no-argument constructor, and any failure, including bad JSON, leaves the parsed value null.
	 */
	public Response(String result,Class<?> converClazz){
		this.result = result;
		if(!TextUtils.isEmpty(result)&&converClazz!=null){
			try {
				JsonParse jsonParse = new JsonParse();
				// A List type is parsed as a JSON array of plain JSON values, and any other type as a
				// single object.
				if(converClazz.newInstance() instanceof List){
					converValues = jsonParse.getBeanList(result, Object.class);
				}else if(converClazz.newInstance() instanceof Object){
					converValues = jsonParse.getBean(result, converClazz);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public String plain(){
		return result;
	}

	public void setResult(String result){
		this.result = result;
	}
	/**
	 * Unchecked cast to whatever type the caller assigns to; a mismatch fails with
	 * ClassCastException at the call site.
	 */
	public <T>T getConverValues(){
		return (T)converValues;
	}
	public Upload getUpload() {
		// Built on first request and reused, so progress written through it stays on this
		// response.
		if(upload==null){
			upload = new Upload();
		}
		return upload;
	}
	public boolean isCache(){
		return isCache;
	}
	public void isCache(boolean isCache){
		this.isCache = isCache;
	}
	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}


	public String getResult() {
		return result;
	}

	
	public void setCache(boolean isCache) {
		this.isCache = isCache;
	}

	/**
	 * A repeated key replaces the earlier value.
	 */
	public void addBundle(String key,Object obj) {
		bundle.put(key,obj);
	}
	
	public <T>T getBundle(String key) {
		return (T)bundle.get(key);
	}
	
	//返回list对象（根据网络接口返回类型来定）
	public List<?> getBeanList(){
		return (List<?>)converValues;
	}
	
	//返回实体类对象（根据网络接口返回类型来定）
	public <T>T getBean(){
		return (T)converValues;
	}
	
	public class JsonParse {
		
		
		
		/**
		 * 从json中获得某个实体
		 * */
		public <T>T getBean(String json,Class<T> clazz){
			Object o = null;
			// Empty text or a parse error gives null rather than an exception.
			if(!TextUtils.isEmpty(json)){
				try {
					o = JSON.parseObject(json, clazz);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return (T)o;
		}
		
		/**
		 * 从json中获得一个实体集合
		 * */
		public <T>List<T> getBeanList(String json,Class<T> clazz){
			List<T> o = null;
			if(!TextUtils.isEmpty(json)){
				try {
					o = JSON.parseArray(json, clazz);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return o;
		}
		
	}
}
