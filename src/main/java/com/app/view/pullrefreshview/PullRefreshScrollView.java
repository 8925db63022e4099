/*
 * ScrollView whose single child is a vertical LinearLayout holding the pull header, any added
 * content, and the footer in that order. It feeds each touch to PullController with top and bottom
 * derived from the scroll position. When the controller consumes an event, the view does not
 * scroll. Content must be added through addChildView so it stays between header and footer.
 */
package com.app.view.pullrefreshview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.app.view.refresh.OnRefreshListener;

/**
 * 下拉刷新、上拉加载更多的ScrollView：头部、内容、底部依次排列
 */
public class PullRefreshScrollView extends ScrollView {

	private PullController pull;
	private LinearLayout layout;

	public PullRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		pull = new PullController(context);
		layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Header and footer are added first, so every later child can be inserted before the
		// footer.
		layout.addView(pull.header, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		layout.addView(pull.footer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	private boolean atTop() {
		return getScrollY() == 0;
	}

	private boolean atBottom() {
		// For example, with a 1500px layout, an 800px view and scrollY 700, 700 + 800 >= 1500
		// gives true.
		return getScrollY() + getHeight() >= layout.getHeight();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return pull.onInterceptTouchEvent(ev, atTop(), atBottom()) || super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (pull.onTouchEvent(ev, atTop(), atBottom())) {
			// A consumed up event is passed on as a cancel, so the ScrollView ends its own gesture
			// instead of flinging.
			if (ev.getAction() == MotionEvent.ACTION_UP) {
				ev.setAction(MotionEvent.ACTION_CANCEL);
				super.onTouchEvent(ev);
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * 添加内容视图（在底部之上）
	 */
	public void addChildView(View view) {
		if (view != null) {
			// Inserting at childCount - 1 places the view just before the footer; with only header
			// and footer present that is index 1, and later calls append in order.
			layout.addView(view, layout.getChildCount() - 1);
		}
	}

	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		pull.setOnRefreshListener(onRefreshListener);
	}

	public void stopRefresh() {
		pull.stopRefresh();
	}

	public void stopLoadMore() {
		pull.stopLoadMore();
	}

	public void setPullRefreshEnable(boolean enable) {
		pull.setPullRefreshEnable(enable);
	}

	public void setPullLoadEnable(boolean enable) {
		pull.setPullLoadEnable(enable);
	}

	public void setArrowDrawable(int resId) {
		pull.header.setArrowDrawable(resId);
	}

	public void setArrowDrawable(Drawable drawable) {
		pull.header.setArrowDrawable(drawable);
	}

	public void setRefreshLoadingColor(int[] colors) {
		pull.header.setRefreshLoadingColor(colors);
	}

	public void setRefreshLoadingView(View loadingView) {
		pull.header.setRefreshLoadingView(loadingView);
	}

	public void setHeader_hint_normal(String header_hint_normal) {
		pull.header.setHeader_hint_normal(header_hint_normal);
	}

	public void setHeader_hint_ready(String header_hint_ready) {
		pull.header.setHeader_hint_ready(header_hint_ready);
	}

	public void setHeader_hint_loading(String header_hint_loading) {
		pull.header.setHeader_hint_loading(header_hint_loading);
	}
}
