/*
 * Shared pull logic for a scrolling view that hosts its header and footer, driven through the
 * host's intercept and touch callbacks with fresh atTop/atBottom flags on each event. A downward
 * drag at the top grows the header, and releasing past the header height starts a refresh. An
 * upward drag at the bottom pads the footer, and releasing past LOAD_MORE_DISTANCE starts loading.
 * The refreshing and loading flags block new pulls of their kind until stopRefresh or stopLoadMore
 * clears them.
 */
package com.app.view.pullrefreshview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.app.frame.R;
import com.app.view.refresh.OnRefreshListener;

/**
 * PullListView与PullRefreshScrollView共用：顶部下拉刷新、底部上拉加载更多
 */
class PullController {

	/**
	 * Finger travel is divided by this, so a 90px drag moves the header or footer by 50px.
	 */
	private static final float OFFSET_RADIO = 1.8f;
	/**
	 * Pixels of footer padding that must be exceeded on release to trigger onLoadMore.
	 */
	private static final int LOAD_MORE_DISTANCE = 50;

	final PullViewHeader header;
	final View footer;
	private View footerContent;
	private TextView footerHint;
	private View footerProgress;
	private OnRefreshListener onRefreshListener;
	private boolean refreshEnable = true;
	private boolean loadEnable;
	private boolean refreshing;
	private boolean loading;
	private float lastY;
	/**
	 * Accumulated header pull in pixels for the current gesture; also decides READY versus NORMAL
	 * and refresh on release.
	 */
	private float headerPull;
	/**
	 * Accumulated footer pull in pixels, applied as bottom padding.
	 */
	private float footerPull;
	private int touchSlop;

	PullController(Context context) {
		header = new PullViewHeader(context, true);
		footer = LayoutInflater.from(context).inflate(R.layout.pull_footer_view, null);
		footerContent = footer.findViewById(R.id.pull_listview_footer_content);
		footerHint = footer.findViewById(R.id.pull_listview_footer_hint_textview);
		footerProgress = footer.findViewById(R.id.pull_listview_footer_progressbar);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// Loading starts disabled, which also hides the footer content until
		// setPullLoadEnable(true).
		setPullLoadEnable(false);
	}

	/**
	 * 在顶部下拉或在底部上拉超过touchSlop时拦截
	 */
	boolean onInterceptTouchEvent(MotionEvent ev, boolean atTop, boolean atBottom) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			lastY = ev.getRawY();
			return false;
		}
		// lastY is set only on down here, so dy is the total travel since the finger went down,
		// compared against touchSlop.
		float dy = ev.getRawY() - lastY;
		return ev.getAction() == MotionEvent.ACTION_MOVE
				&& (dy > touchSlop && atTop && refreshEnable && !refreshing
				|| dy < -touchSlop && atBottom && loadEnable && !loading);
	}

	/**
	 * @return true:事件用于拉动头部或底部（抬起时：拉动过）
	 */
	boolean onTouchEvent(MotionEvent ev, boolean atTop, boolean atBottom) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Scaled delta since the previous event; lastY is then updated so each move adds only
			// its own step.
			float dy = (ev.getRawY() - lastY) / OFFSET_RADIO;
			lastY = ev.getRawY();
			// The headerPull > 0 test lets an upward move shrink a pull already under way, while
			// Math.max keeps it from going below zero.
			if (atTop && refreshEnable && !refreshing && (headerPull > 0 || dy > 0)) {
				headerPull = Math.max(0, headerPull + dy);
				header.setVisiableHeight((int) headerPull);
				header.setState(headerPull > header.getHeaderHeight() ? PullViewHeader.STATE_READY
						: PullViewHeader.STATE_NORMAL);
				return true;
			}
			// Upward moves give negative dy, so subtracting grows footerPull.
			if (atBottom && loadEnable && !loading && (footerPull > 0 || dy < 0)) {
				footerPull = Math.max(0, footerPull - dy);
				footer.setPadding(0, 0, 0, (int) footerPull);
				footerHint.setText(footerPull > LOAD_MORE_DISTANCE ? R.string.xlistview_footer_hint_ready
						: R.string.xlistview_footer_hint_normal);
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Taken before the pulls are reset below, so the return value says whether this
			// gesture moved the header or footer.
			boolean pulled = headerPull > 0 || footerPull > 0;
			if (headerPull > header.getHeaderHeight()) {
				refreshing = true;
				header.setState(PullViewHeader.STATE_REFRESHING);
				header.setVisiableHeight(header.getHeaderHeight());
				if (onRefreshListener != null) {
					onRefreshListener.onRefresh();
				}
			} else if (!refreshing) {
				header.setState(PullViewHeader.STATE_NORMAL);
				header.setVisiableHeight(0);
			}
			if (footerPull > LOAD_MORE_DISTANCE) {
				loading = true;
				footerHint.setVisibility(View.GONE);
				footerProgress.setVisibility(View.VISIBLE);
				if (onRefreshListener != null) {
					onRefreshListener.onLoadMore();
				}
			}
			// Both pulls and the footer padding are cleared on every release, whether or not
			// anything was triggered.
			headerPull = 0;
			footerPull = 0;
			footer.setPadding(0, 0, 0, 0);
			return pulled;
		}
		return false;
	}

	void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}

	void stopRefresh() {
		refreshing = false;
		header.setState(PullViewHeader.STATE_NORMAL);
		header.setVisiableHeight(0);
	}

	void stopLoadMore() {
		loading = false;
		footerProgress.setVisibility(View.GONE);
		footerHint.setVisibility(View.VISIBLE);
		footerHint.setText(R.string.xlistview_footer_hint_normal);
	}

	void setPullRefreshEnable(boolean enable) {
		refreshEnable = enable;
	}

	void setPullLoadEnable(boolean enable) {
		loadEnable = enable;
		footerContent.setVisibility(enable ? View.VISIBLE : View.GONE);
	}
}
