/*
 * Tests the empty-layout handling of BaseEmptyLayoutActivity and BaseEmptyLayoutFragment through
 * two minimal subclasses. Each subclass counts onLoadData calls and registers a TextView as
 * content. The tests drive startLoadData and stopRefresh and inspect the single visible child of
 * the content's parent. They cover the loading, error, empty and content states, custom drawables
 * and views, and retry by clicking the error view. They also check that a missing network shows
 * the error without loading.
 */
package com.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.fragment.refresh.BaseEmptyLayoutFragment;
import com.app.frame.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmptyLayoutTest {

	public static class EmptyActivity extends BaseEmptyLayoutActivity {
		TextView content;
		int loads;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			FrameLayout root = new FrameLayout(this);
			content = new TextView(this);
			root.addView(content);
			setContentView(root);
			initEmptyView(content);
		}

		@Override
		public void onLoadData() {
			// Counts each load request so the tests can tell whether startLoadData or a retry
			// click reached onLoadData.
			loads++;
		}
	}

	public static class EmptyFragment extends BaseEmptyLayoutFragment {
		TextView content;
		int loads;

		@Override
		public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle state) {
			FrameLayout root = new FrameLayout(getActivity());
			content = new TextView(getActivity());
			root.addView(content);
			initEmptyView(content);
			return root;
		}

		@Override
		public void onLoadData() {
			loads++;
		}
	}

	/** The one visible child of the holder that took the content's place. */
	private static View shown(View content) {
		// The holder is whatever parent the content has after initEmptyView; the assertion inside
		// the loop fails as soon as a second child is visible.
		ViewGroup holder = (ViewGroup) content.getParent();
		View visible = null;
		for (int i = 0; i < holder.getChildCount(); i++) {
			if (holder.getChildAt(i).getVisibility() == View.VISIBLE) {
				assertEquals(null, visible);
				visible = holder.getChildAt(i);
			}
		}
		return visible;
	}

	private static int pictureOf(View view) {
		TextView text = view.findViewById(R.id.textViewMessage);
		// Index 1 of getCompoundDrawables is the top drawable, and its shadow reports the resource
		// id it was created from.
		return shadowOf(text.getCompoundDrawables()[1]).getCreatedFromResId();
	}

	@Test
	public void activityLoadsAndShowsErrorEmptyAndContent() {
		EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class).setup().get();
		// The error gets ic_empty and the empty state gets ic_error, so the later picture checks
		// show that each setter reaches its own state.
		activity.setErrorDrawableId(R.drawable.ic_empty);
		activity.setEmptyDrawableId(R.drawable.ic_error);
		activity.startLoadData();
		assertEquals(1, activity.loads);
		// While loading, the visible child has no textViewMessage, which tells the loading view
		// apart from the error and empty views.
		assertTrue(shown(activity.content).findViewById(R.id.textViewMessage) == null);
		// stopRefresh(null) is the error case, an empty list is the empty case, and a non-empty
		// list shows the content again.
		activity.stopRefresh(null);
		View error = shown(activity.content);
		assertEquals(activity.getString(R.string.simple_network_error),
				((TextView) error.findViewById(R.id.textViewMessage)).getText().toString());
		assertEquals(R.drawable.ic_empty, pictureOf(error));
		// Clicking the error view retries, raising the load count from 1 to 2.
		error.performClick();
		assertEquals(2, activity.loads);
		activity.stopRefresh(new ArrayList<String>());
		assertEquals(R.drawable.ic_error, pictureOf(shown(activity.content)));
		activity.stopRefresh(Arrays.asList("a"));
		assertSame(activity.content, shown(activity.content));
		TextView custom = new TextView(activity);
		// A view passed to setEmptyView replaces the default empty view for later empty results.
		activity.setEmptyView(custom);
		activity.stopRefresh(new ArrayList<String>());
		assertSame(custom, shown(activity.content));
	}

	@Test
	public void fragmentShowsViewsSetByIdAndRetriesOnErrorClick() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		EmptyFragment fragment = new EmptyFragment();
		activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commit();
		activity.getSupportFragmentManager().executePendingTransactions();
		// Layouts set by resource id replace the defaults, so the error shown is view_empty's
		// TextView and its text rather than the network error string.
		fragment.setLoadingView(R.layout.dialog_list_item_select);
		fragment.setErrorView(R.layout.view_empty);
		fragment.startLoadData();
		assertEquals(1, fragment.loads);
		assertTrue(shown(fragment.content) instanceof TextView);
		fragment.stopRefresh(null);
		View error = shown(fragment.content);
		assertEquals("暂无数据", ((TextView) error).getText().toString());
		error.performClick();
		assertEquals(2, fragment.loads);
	}

	@Test
	public void noNetworkShowsErrorInsteadOfLoading() {
		EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class).setup().get();
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network fails the check enabled by setHasCheckNetwork(true). startLoadData
		// then shows the error text and never calls onLoadData, so loads stays 0.
		shadowOf(cm).setActiveNetworkInfo(null);
		activity.setHasCheckNetwork(true);
		activity.startLoadData();
		assertEquals(0, activity.loads);
		assertEquals(activity.getString(R.string.simple_network_error),
				((TextView) shown(activity.content)).getText().toString());
	}
}
