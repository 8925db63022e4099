/*
 * Activity that shows the navigation guide view from the navigation SDK's guide manager and closes
 * itself when guidance ends. The route node is read from the ROUTE_PLAN_NODE extra.
 */
package com.solrofen.activity;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.navisdk.adapter.BNRouteGuideManager;
import com.baidu.navisdk.adapter.BNRoutePlanNode;

/**
 * 导航界面：显示百度导航的诱导视图，起点节点由extra "route_plan_node" 传入
 */
public class BNDemoGuideActivity extends Activity {
	public static final String ROUTE_PLAN_NODE = "route_plan_node";
	/** 路线的起点 */
	private BNRoutePlanNode mBNRoutePlanNode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBNRoutePlanNode = (BNRoutePlanNode) getIntent().getSerializableExtra(ROUTE_PLAN_NODE);
		// The content view is whatever the guide manager's onCreate returns for this activity.
		setContentView(BNRouteGuideManager.getInstance().onCreate(this,
				new BNRouteGuideManager.OnNavigationListener() {
					@Override
					public void onNaviGuideEnd() {
						finish();
					}
				}));
	}
}
