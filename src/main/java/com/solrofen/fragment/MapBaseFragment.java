/*
 * Fragment base that builds a map view centred on the application's last known position. It adds
 * markers that carry a Bundle and hands that bundle back to a listener when a marker is tapped.
 * The fragment is registered on the event bus from onCreate to onDestroy. createMapView must run
 * before addPoint or moveToPoint, since it sets baiduMap.
 */
package com.solrofen.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.eldavia.MyApplication;

import org.simple.eventbus.EventBus;

/**
 * 含百度地图的Fragment：标注、移动地图与标注点击；存活期间注册到事件总线
 */
public class MapBaseFragment extends Fragment {
	protected BaiduMap baiduMap;
	private OnMarkerListener onMarkerListener;

	/**
	 * 标注点击，bundle为添加标注时携带的数据
	 */
	public interface OnMarkerListener {
		void onMarkerClick(Bundle bundle);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so subclass subscribers receive events
		// only during the fragment's lifetime.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * 创建地图，并移到当前位置
	 */
	protected View createMapView(LayoutInflater inflater) {
		// Subclasses call this from onCreateView and return the map view as their layout.
		MapView mapView = new MapView(inflater.getContext());
		baiduMap = mapView.getMap();
		baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				// The bundle is the one passed to addPoint for this marker; returning true marks
				// the click as handled.
				onMarkerListener.onMarkerClick(marker.getExtraInfo());
				return true;
			}
		});
		// Uses MyApplication's lat and lng, which are 0 until the first location fix.
		resetLocation();
		return mapView;
	}

	/**
	 * 添加携带bundle的标注
	 */
	public void addPoint(double lat, double lng, Bundle bundle) {
		baiduMap.addOverlay(new MarkerOptions().position(new LatLng(lat, lng)).extraInfo(bundle));
	}

	/**
	 * 地图中心移到该点
	 */
	public void moveToPoint(double lat, double lng) {
		baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(lat, lng)));
	}

	/**
	 * 地图中心移到当前位置
	 */
	public void resetLocation() {
		// Needs an attached activity whose application is MyApplication.
		MyApplication app = (MyApplication) getActivity().getApplication();
		moveToPoint(app.lat, app.lng);
	}

	public void setOnMarkerListener(OnMarkerListener listener) {
		onMarkerListener = listener;
	}
}
