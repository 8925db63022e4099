/*
 * Tests the pull-to-refresh list, grid and scroll containers through two fragment subclasses that
 * log each onLoadData call and record the last clicked position. The list fragment logs
 * "isRefresh:currentPage" and the grid fragment logs booleans. Helpers attach a fragment to the
 * activity content, force a 320x470 layout so touch coordinates land on real views, and build a
 * drag from a down event, five evenly spaced moves and an up event. shown() returns the visible
 * sibling of a content view, which is how the tests tell the loading, error, empty and content
 * states apart. The tests cover paging, header and footer hints, item click positions, touch
 * sharing with a nested ViewPager, the offline check and the pull threshold.
 */
package com.app.view.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.fragment.refresh.GridRefreshFragment;
import com.app.fragment.refresh.ListRefreshFragment;
import com.app.frame.R;
import com.app.view.UILoadingBar;
import com.app.view.UIOriginalRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefreshViewsTest {

	public static class ListFragment extends ListRefreshFragment {
		List<String> loads = new ArrayList<String>();
		/**
		 * A sentinel that no click produces, so an assertion on a real position proves onItemClick
		 * ran.
		 */
		int clicked = -9;

		public void onLoadData(boolean isRefresh) {
			loads.add(isRefresh + ":" + getCurrentPage());
		}

		public void onItemClick(AdapterView<?> parent, View view, int position) {
			clicked = position;
		}
	}

	public static class GridFragment extends GridRefreshFragment {
		List<Boolean> loads = new ArrayList<Boolean>();
		int clicked = -9;

		public void onLoadData(boolean isRefresh) {
			loads.add(isRefresh);
		}

		public void onItemClick(AdapterView<?> parent, View view, int position) {
			clicked = position;
		}
	}

	private FragmentActivity activity;
	private ArrayAdapter<String> adapter;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		adapter = new ArrayAdapter<String>(activity, R.layout.dialog_list_item_select);
	}

	private <T extends Fragment> T add(T fragment) {
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		// commit is asynchronous. Executing pending transactions creates the fragment's views
		// before the test calls getRefreshListView or setAdapter.
		activity.getSupportFragmentManager().executePendingTransactions();
		return fragment;
	}

	private void layout() {
		View root = activity.getWindow().getDecorView();
		// Touch handling and list positions depend on real sizes, so the whole window is measured
		// and laid out at a fixed 320x470 before each drag.
		root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 320, 470);
	}

	private static MotionEvent ev(int action, float x, float y) {
		return MotionEvent.obtain(0, 0, action, x, y, 0);
	}

	private void drag(View view, float fromY, float toY) {
		layout();
		view.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 100, fromY));
		for (int i = 1; i <= 5; i++) {
			// Moves advance in fifths of the distance. For example, 300 to 50 dispatches y = 250,
			// 200, 150, 100 and 50.
			view.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 5));
		}
		view.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 100, toY));
	}

	/** The one visible child of the empty layout that holds content. */
	private static View shown(View content) {
		// Assumes the content is wrapped by a parent that also holds the loading, error and empty
		// views. Returns the first visible child, or null when none is visible.
		ViewGroup holder = (ViewGroup) content.getParent();
		for (int i = 0; i < holder.getChildCount(); i++) {
			if (holder.getChildAt(i).getVisibility() == View.VISIBLE) {
				return holder.getChildAt(i);
			}
		}
		return null;
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private List<String> page(int size) {
		List<String> page = new ArrayList<String>();
		for (int i = 0; i < size; i++) {
			page.add("item" + i);
		}
		adapter.addAll(page);
		return page;
	}

	@Test
	public void listRefreshesPagesAndShowsStates() {
		ListFragment fragment = add(new ListFragment());
		fragment.setAdapter(adapter);
		UIOriginalRefreshListView list = fragment.getRefreshListView();
		View footer = list.findViewById(R.id.pull_listview_footer_content);
		fragment.startRefresh();
		// While a refresh runs, a loading view stands in for the list.
		assertNotSame(list, shown(list));
		// A null result shows the network-error text, an empty list shows the empty-data text, and
		// ten items bring back the list with its footer visible.
		fragment.stopRefresh(null);
		assertEquals(activity.getString(R.string.simple_network_error), text(shown(list), R.id.textViewMessage));
		fragment.startRefresh();
		fragment.stopRefresh(new ArrayList<String>());
		assertEquals("暂无数据", text(shown(list), R.id.textViewMessage));
		fragment.startRefresh();
		fragment.stopRefresh(page(10));
		assertSame(list, shown(list));
		assertEquals(View.VISIBLE, footer.getVisibility());

		// Scrolling to the end and dragging up loads more. The log shows three refreshes at page 1
		// and then false:2, so the page counter advanced for the next page.
		list.setSelection(adapter.getCount());
		drag(list, 300, 50);
		assertEquals("[true:1, true:1, true:1, false:2]", fragment.loads.toString());
		fragment.stopRefresh(page(3));
		// Receiving only three items hides the footer, so load-more no longer appears.
		assertEquals(View.GONE, footer.getVisibility());

		// The custom hints and arrow are set before the pull, so the header shows the loading text
		// while refreshing and the normal text after stopRefresh.
		fragment.setHeader_hint_loading("loading!");
		fragment.setHeader_hint_normal("normal!");
		fragment.setArrowDrawable(R.drawable.ic_empty);
		list.setSelection(0);
		drag(list, 50, 300);
		// A pull-down from the top refreshes again, logged as the fifth entry with the page back
		// at 1.
		assertEquals("true:1", fragment.loads.get(4));
		assertEquals("loading!", text(list, R.id.pull_listview_header_hint_textview));
		fragment.stopRefresh(page(10));
		assertEquals("normal!", text(list, R.id.pull_listview_header_hint_textview));
		ImageView arrow = list.findViewById(R.id.pull_listview_header_arrow);
		assertEquals(R.drawable.ic_empty, shadowOf(arrow.getDrawable()).getCreatedFromResId());

		// The position from performItemClick reaches onItemClick reduced by one, which matches a
		// single header row above the adapter items.
		list.performItemClick(null, 2, 0);
		assertEquals(1, fragment.clicked);
	}

	@Test
	public void tapOnErrorViewLoadsFirstPageAgain() {
		ListFragment fragment = add(new ListFragment());
		fragment.setAdapter(adapter);
		UIOriginalRefreshListView list = fragment.getRefreshListView();
		fragment.startRefresh();
		fragment.stopRefresh(null);
		View error = shown(list);
		assertEquals(activity.getString(R.string.simple_network_error), text(error, R.id.textViewMessage));
		// Clicking the error view loads page 1 again: the loading bar reappears and a second
		// true:1 is logged.
		error.performClick();
		assertTrue(((ViewGroup) shown(list)).getChildAt(0) instanceof UILoadingBar);
		assertEquals("[true:1, true:1]", fragment.loads.toString());
	}

	@Test
	public void gridAndContentViewsRefreshAndPage() {
		GridFragment fragment = add(new GridFragment());
		fragment.setAdapter(adapter);
		fragment.setNumColumns(3);
		fragment.startRefresh();
		View scroll = activity.findViewById(R.id.scrollview);
		// The grid is reached by child index, as the second child of the scroll view's single
		// inner layout.
		AbsListView grid = (AbsListView) ((ViewGroup) ((ViewGroup) scroll).getChildAt(0)).getChildAt(1);
		assertNotSame(scroll, shown(scroll));
		fragment.stopRefresh(page(10));
		assertSame(scroll, shown(scroll));
		// Dragging up inside the scroll container asks for the next page. After the second ten
		// items, a pull-down refreshes, which gives the log true, false, true.
		drag(scroll, 300, 50);
		assertEquals(10, grid.getChildCount());
		fragment.stopRefresh(page(10));
		drag(scroll, 50, 300);
		assertEquals("[true, false, true]", fragment.loads.toString());
		// Unlike the list, the grid passes the clicked position through unchanged.
		grid.performItemClick(null, 3, 0);
		assertEquals(3, fragment.clicked);

		// This container takes arbitrary content and reaches the list inside it through the
		// listview_id id. The adapter and click listener set on the container take effect on that
		// inner list.
		final UIScrollRefreshSupportAbsListView view = new UIScrollRefreshSupportAbsListView(activity);
		LinearLayout content = new LinearLayout(activity);
		ListView inner = new ListView(activity);
		inner.setId(R.id.listview_id);
		content.addView(inner);
		view.setContentView(content);
		final int[] clicked = {-1};
		view.setAdapter(new ArrayAdapter<String>(activity, R.layout.dialog_list_item_select));
		view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				clicked[0] = position;
			}
		});
		final List<String> loads = new ArrayList<String>();
		view.setOnLoadDataListener(new IOnLoadDataListener() {
			public void onLoadData(boolean isRefresh) {
				loads.add(isRefresh + ":" + view.getCurrentPage());
			}
		});
		view.startRefresh();
		view.stopRefresh(new ArrayList<String>());
		assertEquals("[true:1]", loads.toString());
		// The state views are siblings of the scroll view, so shown() is given getScrollView().
		assertEquals("暂无数据", text(shown(view.getScrollView()), R.id.textViewMessage));
		inner.performItemClick(null, 0, 0);
		assertEquals(0, clicked[0]);
	}
	@Test
	public void pagerInListKeepsHorizontalDragsAndListTakesVertical() {
		ListFragment fragment = add(new ListFragment());
		fragment.setAdapter(adapter);
		UIOriginalRefreshListView list = fragment.getRefreshListView();
		ViewPager pager = new ViewPager(activity);
		pager.setAdapter(new PagerAdapter() {
			public int getCount() {
				return 2;
			}

			public boolean isViewFromObject(View view, Object object) {
				return false;
			}

			public Object instantiateItem(ViewGroup container, int position) {
				return position;
			}
		});
		pager.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 100));
		fragment.addHeadView(pager, false);
		// Registering the pager lets the list decide when a gesture inside the pager belongs to
		// the pager.
		list.setChild_viewpager(pager);
		page(10);
		layout();
		int[] at = new int[2];
		pager.getLocationOnScreen(at);
		// The points are 50 px into the pager on screen. The first two gestures start inside it,
		// and the third starts 150 px lower, below the 100 px pager.
		float x = at[0] + 50, y = at[1] + 50;
		list.onInterceptTouchEvent(ev(MotionEvent.ACTION_DOWN, x, y));
		// A move of dx 60 against dy 30 is mostly horizontal, so the list leaves it to the pager.
		// A move of dx 5 against dy 30 is vertical, so the list intercepts it. A gesture that
		// starts outside the pager is intercepted even when it moves sideways.
		assertFalse(list.onInterceptTouchEvent(ev(MotionEvent.ACTION_MOVE, x + 60, y + 30)));
		list.onInterceptTouchEvent(ev(MotionEvent.ACTION_DOWN, x, y));
		assertTrue(list.onInterceptTouchEvent(ev(MotionEvent.ACTION_MOVE, x + 5, y + 30)));
		list.onInterceptTouchEvent(ev(MotionEvent.ACTION_DOWN, x, y + 150));
		assertTrue(list.onInterceptTouchEvent(ev(MotionEvent.ACTION_MOVE, x + 60, y + 180)));
	}

	@Test
	public void noNetworkShowsErrorWithoutLoading() {
		UIListRefreshView view = new UIListRefreshView(activity);
		activity.setContentView(view);
		final List<Boolean> loads = new ArrayList<Boolean>();
		view.setOnLoadDataListener(new IOnLoadDataListener() {
			public void onLoadData(boolean isRefresh) {
				loads.add(isRefresh);
			}
		});
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network info and setHasCheckNetWork(true), startRefresh skips onLoadData
		// entirely and goes straight to the network-error view.
		shadowOf(cm).setActiveNetworkInfo(null);
		view.setHasCheckNetWork(true);
		view.startRefresh();
		assertTrue(loads.isEmpty());
		View list = view.findViewById(R.id.lvRefreshList);
		assertEquals(activity.getString(R.string.simple_network_error), text(shown(list), R.id.textViewMessage));
	}

	@Test
	public void shortPullFromClickableRowDoesNotRefresh() {
		ListFragment fragment = add(new ListFragment());
		// Rows are made clickable so the down event lands on a child that could consume it. The
		// drag must still reach the list's pull handling.
		fragment.setAdapter(new ArrayAdapter<String>(activity, R.layout.dialog_list_item_select, new String[] {"a", "b"}) {
			public View getView(int p, View c, ViewGroup g) {
				View v = super.getView(p, c, g);
				v.setClickable(true);
				return v;
			}
		});
		// A 100 px pull stays below the refresh threshold and logs nothing, while a 150 px pull
		// triggers one refresh.
		drag(fragment.getRefreshListView(), 100, 200);
		assertEquals("[]", fragment.loads.toString());
		drag(fragment.getRefreshListView(), 100, 250);
		assertEquals("[true:1]", fragment.loads.toString());
	}
}
