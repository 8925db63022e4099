// Stand-in for the Baidu navigation SDK's BaiduNaviManager (com.baidu.navisdk.adapter), which no registry
// here serves: a plan over two nodes whose coordinates are in range succeeds, any other fails.
package com.baidu.navisdk.adapter;

import android.app.Activity;

import java.util.List;

public class BaiduNaviManager {
	private static final BaiduNaviManager sInstance = new BaiduNaviManager();

	/** 最近一次算路成功的节点，供导航界面显示 */
	List<BNRoutePlanNode> routeNodes;

	public interface RoutePlanListener {
		void onJumpToNavigator();

		void onRoutePlanFailed();
	}

	public static BaiduNaviManager getInstance() {
		return sInstance;
	}

	public boolean launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference,
			boolean isGPSNav, RoutePlanListener listener) {
		boolean planned = nodes != null && nodes.size() == 2;
		for (int i = 0; planned && i < nodes.size(); i++) {
			BNRoutePlanNode node = nodes.get(i);
			planned = Math.abs(node.getLatitude()) <= 90 && Math.abs(node.getLongitude()) <= 180;
		}
		if (planned) {
			routeNodes = nodes;
			listener.onJumpToNavigator();
		} else {
			listener.onRoutePlanFailed();
		}
		return planned;
	}
}
