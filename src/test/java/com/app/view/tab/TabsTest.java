/*
 * Covers the two tab widgets. UITabBarView builds one button per TabEntity. The selected button
 * takes the select background, a fixed accent text color and the select drawable on top, while the
 * others get the default background and no top drawable. Its listener reports user clicks but not
 * selectItem. UISlidingTabPagerView creates one text tab per adapter page, titled by getPageTitle,
 * moves the pager when a tab is clicked, passes page selection to the listener, and applies its
 * style setters to the tabs.
 */
package com.app.view.tab;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.common.AppViewUtil;
import com.app.frame.R;
import com.app.view.slidingstrip.UISlidingTabPagerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
	Activity a;
	/**
	 * Shared by both tests to capture reported positions. JUnit creates a fresh instance for each
	 * test, so it always starts empty.
	 */
	final List<Integer> reported = new ArrayList<>();

	@Before
	public void setUp() {
		a = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Backgrounds come from color resources, so each is a ColorDrawable whose color shows selected
	 * (black) or default (white).
	 */
	static int bg(View v) {
		return ((ColorDrawable) v.getBackground()).getColor();
	}

	@Test
	public void tabBarSelectsAndReports() {
		UITabBarView bar = new UITabBarView(a);
		ArrayList<TabEntity> tabs = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			TabEntity e = new TabEntity();
			e.setItemTxt("t" + i);
			e.setDefaultbg(android.R.color.white);
			e.setSelectbg(android.R.color.black);
			e.setSelectDrawable(R.drawable.ic_launcher);
			e.setDrawableOrientation(AppViewUtil.Orientation.TOP);
			tabs.add(e);
		}
		bar.addRadion(tabs);
		bar.setRadioButtonClickListener(reported::add);
		Button[] b = new Button[3];
		// Each button is the first child of its own container under the bar.
		for (int i = 0; i < 3; i++) b[i] = (Button) ((ViewGroup) bar.getChildAt(i)).getChildAt(0);
		assertEquals(Color.BLACK, bg(b[0]));
		assertEquals(Color.parseColor("#2076c5"), b[0].getCurrentTextColor());
		// Index 1 of getCompoundDrawables is the top slot, matching Orientation.TOP, and only the
		// selected tab has a drawable there.
		assertNotNull(b[0].getCompoundDrawables()[1]);
		assertEquals(Color.WHITE, bg(b[1]));
		assertNull(b[1].getCompoundDrawables()[1]);
		b[1].performClick();
		assertEquals(Arrays.asList(1), reported);
		assertEquals(Color.BLACK, bg(b[1]));
		assertEquals(Color.WHITE, bg(b[0]));
		// Selecting in code restyles the buttons but does not report, so the list still holds only
		// 1.
		bar.selectItem(2);
		assertEquals(Arrays.asList(1), reported);
		assertEquals(Color.BLACK, bg(b[2]));
		assertEquals(Color.WHITE, bg(b[1]));
	}

	@Test
	public void slidingTabsFollowPager() {
		UISlidingTabPagerView view = new UISlidingTabPagerView(a);
		view.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				reported.add(position);
			}
		});
		view.setAdapter(new PagerAdapter() {
			public int getCount() { return 3; }
			public CharSequence getPageTitle(int i) { return "p" + i; }
			public boolean isViewFromObject(View v, Object o) { return v == o; }
			// Uses the View-based instantiateItem and destroyItem overloads, which the support
			// PagerAdapter's ViewGroup versions call by default.
			public Object instantiateItem(View c, int i) {
				View v = new TextView(a);
				((ViewGroup) c).addView(v);
				return v;
			}
			public void destroyItem(View c, int i, Object o) { ((ViewGroup) c).removeView((View) o); }
		});
		// The tabs live in the first child of the tabStrip container, one TextView per page.
		LinearLayout tabs = (LinearLayout) ((ViewGroup) view.findViewById(R.id.tabStrip)).getChildAt(0);
		assertEquals(3, tabs.getChildCount());
		assertEquals("p2", ((TextView) tabs.getChildAt(2)).getText().toString());
		view.setTitleTxtSize(20);
		view.setTabSelectedTxtColor(Color.RED);
		view.setHasWeight(true);
		view.setTabPaddingLeftRight(7);
		// The style setters above are checked after this click, by which point they apply to tabs
		// that already exist.
		tabs.getChildAt(2).performClick();
		assertEquals(2, view.getCurrentItem());
		assertEquals(Arrays.asList(2), reported);
		TextView t0 = (TextView) tabs.getChildAt(0), t2 = (TextView) tabs.getChildAt(2);
		assertEquals(Color.RED, t2.getCurrentTextColor());
		assertNotEquals(Color.RED, t0.getCurrentTextColor());
		// setTitleTxtSize takes sp, so 20 becomes 20 × scaledDensity pixels.
		assertEquals(20 * a.getResources().getDisplayMetrics().scaledDensity, t0.getTextSize(), 0.01);
		// Padding is applied as raw pixels, and setHasWeight(true) gives each tab a layout weight
		// of 1.
		assertEquals(7, t0.getPaddingLeft());
		assertEquals(1f, ((LinearLayout.LayoutParams) t0.getLayoutParams()).weight, 0);
	}
}
