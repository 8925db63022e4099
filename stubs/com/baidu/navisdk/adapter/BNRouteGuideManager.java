// Stand-in for the Baidu navigation SDK's BNRouteGuideManager (com.baidu.navisdk.adapter), which no registry
// here serves: its guide view lists the planned route and ends the guide with a button.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class BNRouteGuideManager {
	private static final BNRouteGuideManager sInstance = new BNRouteGuideManager();

	public interface OnNavigationListener {
		void onNaviGuideEnd();
	}

	public static BNRouteGuideManager getInstance() {
		return sInstance;
	}

	/**
	 * 返回导航视图：最近一次算路的起点与终点，和结束导航的按钮
	 */
	public View onCreate(Activity activity, final OnNavigationListener listener) {
		LinearLayout view = new LinearLayout(activity);
		view.setOrientation(LinearLayout.VERTICAL);
		List<BNRoutePlanNode> nodes = BaiduNaviManager.getInstance().routeNodes;
		String[] labels = { "起点: ", "终点: " };
		for (int i = 0; nodes != null && i < nodes.size(); i++) {
			BNRoutePlanNode node = nodes.get(i);
			TextView text = new TextView(activity);
			text.setText(labels[i] + node.getName() + " (" + node.getLatitude() + ", " + node.getLongitude() + ")");
			view.addView(text);
		}
		Button end = new Button(activity);
		end.setText("结束导航");
		end.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onNaviGuideEnd();
			}
		});
		view.addView(end);
		return view;
	}
}
