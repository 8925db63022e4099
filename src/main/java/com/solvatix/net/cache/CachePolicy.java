package com.solvatix.net.cache;

/**
 * 缓存策略
 * */
public enum CachePolicy {
	POLICY_NOCACHE,					//只走网络
	POLICY_CACHE_ONLY,				//只走缓存
	/**
	 * Both refresh policies may call back twice; isCache separates the cached result from the
	 * network one.
	 */
	POLICY_CACHE_ANDREFRESH,		//先取缓存，后走网络，缓存数据回调时，isCache为true，只通用于get方式请求
	POLICY_ON_NET_ERROR,			//先走网络，有缓存并且网络请求失败时使用，只通用于get方式请求
	POLICY_BEFORE_AND_AFTER_NET,    //先去缓存后去网络，缓存数据回调时，isCache为true
}
