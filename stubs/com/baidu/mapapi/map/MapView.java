// Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map), which no registry here serves: a plain
// view that shows each marker as a tappable child placed by its distance from the map's centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
	private final BaiduMap map;

	public MapView(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
		map = new BaiduMap(this);
	}

	public BaiduMap getMap() {
		return map;
	}
}
