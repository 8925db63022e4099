/*
 * Application that starts the location client on launch and keeps the latest fix, both as a
 * location object and as plain lat and lng fields. Each fix also posts its city to the event bus
 * under LOCATION_SUCCESS_RESULT. isLogin reads login state from preferences on each call.
 */
package com.eldavia;

import android.app.Application;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.solrofen.contants.EventbusContants;
import com.solrofen.contants.HealthSharedPreferences;

import org.simple.eventbus.EventBus;

/**
 * 应用：启动时开始定位，保存最近一次定位并通过事件总线发出所在城市
 */
public class MyApplication extends Application {
	/** 当前位置的纬度、经度 */
	public double lat;
	/**
	 * Like lat, this stays at 0 until the first fix arrives.
	 */
	public double lng;
	private BDLocation myLocation;
	private LocationClient mLocationClient;

	@Override
	public void onCreate() {
		super.onCreate();
		mLocationClient = new LocationClient(this);
		mLocationClient.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				myLocation = location;
				lat = location.getLatitude();
				lng = location.getLongitude();
				// The posted value is the city name string, tagged so that only subscribers for
				// this tag receive it.
				EventBus.getDefault().post(location.getCity(), EventbusContants.LOCATION_SUCCESS_RESULT);
			}
		});
		mLocationClient.start();
	}

	/**
	 * 最近一次定位，尚未定位时为null
	 */
	public BDLocation getMyLocation() {
		return myLocation;
	}

	/**
	 * 保存了帐号且未退出登录
	 */
	public boolean isLogin() {
		HealthSharedPreferences s = new HealthSharedPreferences(this);
		// Both conditions are needed: a saved account alone does not count if the exit flag is
		// set.
		return !TextUtils.isEmpty(s.getAccount()) && !s.getIsExit();
	}
}
