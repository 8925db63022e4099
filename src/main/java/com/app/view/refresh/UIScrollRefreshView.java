/*
 * Builds a pull-to-refresh scroll view from a layout, wraps it in an empty/error layout, and turns
 * pull-down, load-more and empty-layout retry into calls to one load listener. Every trigger goes
 * through startLoadData, which updates the page manager before calling onLoadData, so the listener
 * sees the page that matches the request. setContentView places the caller's view inside the
 * scroll view and records an AbsListView for the wrapper's adapter and click setup. stopRefresh
 * ends both the header and footer indicators together.
 */
package com.app.view.refresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.app.dialog.ToastView;
import com.app.frame.R;
import com.app.view.empty.UIEmptyLayout;
import com.app.view.pullrefreshview.PullRefreshScrollView;

/**
 * 描述：ScrollView中包含AbsListView及子类时的刷新视图
 * 
 */
public class UIScrollRefreshView implements IRefreshManagerView {
	/**
	 * Kept only to show the toast in setContentView.
	 */
	private Context context;
	/**
	 * Root of the inflated layout; onCreateView returns it, and the background setters colour it.
	 */
	private LinearLayout parentView;
	private PullRefreshScrollView scrollView;
	/**
	 * Page state shared with the wrapper, changed on every load trigger.
	 */
	private PageSizeManager pageSizeManager;
	/**
	 * 空布局
	 */
	private UIEmptyLayout emptyLayoutView;
	/**
	 * listview
	 */
	private AbsListView absListView;
	/**
	 * 加载数据监听器
	 */
	private IOnLoadDataListener onLoadDataListener;

	public UIScrollRefreshView(Context context) {
		this.context = context;
		pageSizeManager = new PageSizeManager();
		/**
		 * 初始化数据为空视图
		 */
		emptyLayoutView = new UIEmptyLayout(context) {
			// A retry from the empty or error layout is treated like a pull-down refresh, so the
			// page state is reset the same way.
			public void onLoadData() {
				UIScrollRefreshView.this.startLoadData(true);
			}
		};
		final LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// ScrollView父视图
		parentView = (LinearLayout) inflater.inflate(
				R.layout.scroll_refresh_view, null);
		// 下拉刷新SrollView
		scrollView = parentView
				.findViewById(R.id.scrollview);
		// 封装数据为空视图
		emptyLayoutView.initEmptyLayoutView(scrollView);
		// 设置下拉刷新监听器
		scrollView.setOnRefreshListener(new OnRefreshListener() {
			public void onRefresh() {
				// Pull-down passes true and load-more passes false through the same path.
				startLoadData(true);
			}

			public void onLoadMore() {
				startLoadData(false);
			}
		});
	}

	public void setBackground(int resId) {
		parentView.setBackgroundResource(resId);
	}

	public void setBackgroundColor(int color) {
		parentView.setBackgroundColor(color);
	}

	/**
	 * The inflater argument is unused and the same view instance is returned on every call, so the
	 * result can be added to only one parent.
	 */
	public View onCreateView(LayoutInflater inflater) {
		return parentView;
	}

	/**
	 * 开始加载数据
	 * 
	 * @param isRefresh
	 */
	private void startLoadData(boolean isRefresh) {
		// The page is updated first so that getCurrentPage read inside the listener already
		// reflects this refresh or load-more.
		pageSizeManager.refreshCurrPage(isRefresh);
		onLoadData(isRefresh);
	}

	/**
	 * 结束刷新
	 */
	public void stopRefresh() {
		scrollView.stopRefresh();
		scrollView.stopLoadMore();
	}

	/**
	 * 设置启用刷新
	 * 
	 * @param isEnable
	 */
	public void enableRefresh(boolean isEnable) {
		scrollView.setPullRefreshEnable(isEnable);
	}

	/**
	 * 设置启用加载更多
	 * 
	 * @param isEnable
	 */
	public void enableLoadMore(boolean isEnable) {
		scrollView.setPullLoadEnable(isEnable);
	}

	/**
	 * 获取继承AbsListView的视图
	 * 
	 * @return
	 */
	public AbsListView getAbsListView() {
		return absListView;
	}

	/**
	 * 加载数据
	 * 
	 * @param isRefresh
	 */
	public void onLoadData(boolean isRefresh) {
		// With no listener set the load is skipped, although the page manager has already been
		// changed.
		if (null != onLoadDataListener) {
			onLoadDataListener.onLoadData(isRefresh);
		}
	}

	public UIEmptyLayout getEmptyLayoutView() {
		return emptyLayoutView;
	}

	public PageSizeManager getPageSizeManager() {
		return pageSizeManager;
	}

	/**
	 * 获取scrollView
	 * 
	 * @return
	 */
	public PullRefreshScrollView getScrollView() {
		return scrollView;
	}

	/**
	 * 设置空视图
	 * 
	 * @param view
	 */
	public void setEmptyView(View view) {
		emptyLayoutView.setEmptyView(view);
	}

	/**
	 * 设置错误加载view
	 * 
	 * @param view
	 */
	public void setErrorView(View view) {
		emptyLayoutView.setErrorView(view);
	}

	/**
	 * 显示内容
	 */
	public void showContentView() {
		emptyLayoutView.showContentView();
	}

	/**
	 * 设置内容
	 * 
	 * @param view
	 */
	public void setContentView(View view) {
		scrollView.addChildView(view);
		if (null != view) {
			// A view that is itself an AbsListView is used directly; otherwise its tree is
			// searched for the id listview_id, and if nothing is found the earlier absListView
			// value is kept.
			if (view instanceof AbsListView) {
				absListView = (AbsListView) view;
			} else {
				View absView = view.findViewById(R.id.listview_id);
				if (null != absView) {
					// The view carrying listview_id must be an AbsListView subclass, since it is
					// cast without a check.
					absListView = (AbsListView) absView;
				}
			}
		} else {
			// Only a null view shows this toast, which asks for the listview_id id to be set.
			ToastView.showToast("请设置嵌套在scrollView中listview的id(@id/listview_id)",
					context);
		}
	}

	/**
	 * 设置下拉提示（下拉刷新）
	 * 
	 * @param header_hint_normal
	 */
	public void setHeader_hint_normal(String header_hint_normal) {
		scrollView.setHeader_hint_normal(header_hint_normal);

	}

	/**
	 * 设置释放立即刷新提示
	 * 
	 * @param header_hint_ready
	 */
	public void setHeader_hint_ready(String header_hint_ready) {
		scrollView.setHeader_hint_ready(header_hint_ready);

	}

	/**
	 * 设置刷新
	 * 
	 * @param header_hint_loading
	 */
	public void setHeader_hint_loading(String header_hint_loading) {
		scrollView.setHeader_hint_loading(header_hint_loading);

	}

	public void setArrowDrawable(int resId) {
		scrollView.setArrowDrawable(resId);
	}

	public void setArrowDrawable(Drawable d) {
		scrollView.setArrowDrawable(d);
	}

	/**
	 * 设置下拉刷新颜色
	 * 
	 * @param colors
	 */
	public void setRefreshLoadingColor(int colors[]) {
		if (null != colors) {
			scrollView.setRefreshLoadingColor(colors);
		}
	}

	/**
	 * 设置下拉刷新视图
	 * 
	 * @param view
	 */
	public void setRefreshLoadingView(View view) {
		if (null != view) {
			scrollView.setRefreshLoadingView(view);
		}
	}

	public void setOnLoadDataListener(IOnLoadDataListener listener) {
		// Replaces any earlier listener; null stops load callbacks from reaching anyone.
		this.onLoadDataListener = listener;
	}

}
