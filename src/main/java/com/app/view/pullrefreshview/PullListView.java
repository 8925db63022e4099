/*
 * ListView that puts the pull header at position 0 and the footer last, and feeds each touch to
 * PullController with its own notion of top and bottom. When the controller consumes an event, the
 * list does not scroll. The public setters forward either to the controller or to its header view.
 */
package com.app.view.pullrefreshview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import com.app.frame.R;
import com.app.view.refresh.OnRefreshListener;

/**
 * 下拉刷新、上拉加载更多的ListView；头部PullViewHeader占第0项
 */
public class PullListView extends ListView {

	private PullController pull;

	public PullListView(Context context) {
		super(context);
		init(context);
	}

	public PullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		pull = new PullController(context);
		// Adding the header first makes it item 0, which atTop relies on; passing false makes
		// header and footer unselectable.
		addHeaderView(pull.header, null, false);
		addFooterView(pull.footer, null, false);
	}

	private boolean atTop() {
		// True when the pull header, item 0, is the first visible row.
		return getFirstVisiblePosition() == 0;
	}

	private boolean atBottom() {
		// getCount includes header and footer views, so this is true once the footer row is
		// visible.
		return getLastVisiblePosition() == getCount() - 1;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return pull.onInterceptTouchEvent(ev, atTop(), atBottom()) || super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// For a consumed up event the list receives a cancel instead, which clears its pressed
		// state without firing an item click.
		if (pull.onTouchEvent(ev, atTop(), atBottom())) {
			// 拉动后抬起不当作点击
			if (ev.getAction() == MotionEvent.ACTION_UP) {
				ev.setAction(MotionEvent.ACTION_CANCEL);
				super.onTouchEvent(ev);
			}
			return true;
		}
		return super.onTouchEvent(ev);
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

	/**
	 * 在下拉头部下面添加头部，isAnim时淡入
	 */
	public void addXHeadView(View headView, boolean isAnim) {
		// Added after the pull header in init, so the new header sits below it.
		addHeaderView(headView);
		if (isAnim) {
			headView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_in));
		}
	}

	/**
	 * 回到顶部显示头部
	 */
	public void showHeadView() {
		// Position 0 is the pull header, so this scrolls back to the very top.
		setSelection(0);
	}

	public void setRefreshBackgroundResource(int resid) {
		pull.header.setBackgroundResource(resid);
	}

	public void setRefreshBackgroundColor(int color) {
		pull.header.setBackgroundColor(color);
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
