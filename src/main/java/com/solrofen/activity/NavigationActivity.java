/*
 * Activity that hosts a NavigationMapFragment in the flayContent container of its layout.
 */
package com.solrofen.activity;

import android.os.Bundle;

import com.solrofen.fragment.NavigationMapFragment;
import com.eldavia.R;

/**
 * 导航地图界面：显示汽车位置地图
 */
public class NavigationActivity extends AppBaseHttpDataActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain flayContent for the fragment transaction below.
		setContentView(R.layout.activity_navigation);
		// 重建时由FragmentManager恢复已有的Fragment
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.flayContent, new NavigationMapFragment()).commit();
		}
	}
}
