// Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi.map), which no registry here serves: markers
// are child views of the MapView; a tap on one reaches the marker click listener.
package com.baidu.mapapi.map;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图控制器：标注、中心点与标注点击
 */
public class BaiduMap {
	/** 每度对应的 dp 数 */
	private static final float DP_PER_DEGREE = 10000f;

	private final MapView mapView;
	private MapStatus mapStatus = new MapStatus(new LatLng(0, 0));
	private OnMarkerClickListener markerClickListener;

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	BaiduMap(MapView mapView) {
		this.mapView = mapView;
	}

	public Marker addOverlay(MarkerOptions options) {
		final Marker marker = new Marker(options);
		TextView view = new TextView(mapView.getContext());
		view.setText("P");
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(Color.rgb(0xD0, 0x30, 0x30));
		view.setPadding(8, 2, 8, 2);
		view.setTag(marker);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (markerClickListener != null) {
					markerClickListener.onMarkerClick(marker);
				}
			}
		});
		mapView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		place(view);
		return marker;
	}

	public void clear() {
		mapView.removeAllViews();
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void animateMapStatus(MapStatusUpdate update) {
		mapStatus = new MapStatus(update.target);
		for (int i = 0; i < mapView.getChildCount(); i++) {
			place(mapView.getChildAt(i));
		}
	}

	public MapStatus getMapStatus() {
		return mapStatus;
	}

	private void place(View view) {
		LatLng position = ((Marker) view.getTag()).getPosition();
		float scale = DP_PER_DEGREE * mapView.getResources().getDisplayMetrics().density;
		view.setTranslationX((float) (position.longitude - mapStatus.target.longitude) * scale);
		view.setTranslationY((float) (mapStatus.target.latitude - position.latitude) * scale);
	}
}
