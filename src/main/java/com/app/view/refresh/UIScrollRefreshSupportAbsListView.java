/*
 * Wraps one UIScrollRefreshView and exposes its refresh, load-more, content, hint, colour and
 * listener settings as methods of this view, mostly by forwarding each call unchanged. Both
 * constructors run init, which creates the delegate and adds the view built from it, so every
 * forwarding method depends on that delegate existing. setAdapter and setOnItemClickListener act
 * on the AbsListView that the delegate finds during setContentView, so they only take effect after
 * a content view holding such a list has been set. showContentView(T) picks the error, empty or
 * content state from the request result.
 */
package com.app.view.refresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.app.view.pullrefreshview.PullRefreshScrollView;

import java.util.List;

/**
 * 描述：AbsListView及其子类包装 在scrollview中
 * 
 */
public class UIScrollRefreshSupportAbsListView extends BaseRefreshView {
	/**
	 * Created once in init and never replaced; every forwarding method goes through this instance.
	 */
	private UIScrollRefreshView scrollviewRefreshView;

	public UIScrollRefreshSupportAbsListView(Context context) {
		super(context);
		init();
	}

	public UIScrollRefreshSupportAbsListView(Context context,
			AttributeSet attributeSet) {
		super(context, attributeSet);
		init();
	}

	private void init() {
		scrollviewRefreshView = new UIScrollRefreshView(getContext());
		// The delegate's root layout is added as this view's child through the inherited
		// onCreateView, so the scroll view and its empty layout live inside this wrapper.
		addView(onCreateView(scrollviewRefreshView));
	}

	/**
	 * 设置启用刷新
	 * 
	 * @param isEnable
	 */
	public void setEnableRefresh(boolean isEnable) {
		scrollviewRefreshView.enableRefresh(isEnable);
	}

	/**
	 * 设置启用加载更多
	 * 
	 * @param isEnable
	 */
	public void setEnableLoadMore(boolean isEnable) {
		scrollviewRefreshView.enableLoadMore(isEnable);

	}

	/**
	 * 设置显示内容视图
	 * 
	 * @param contentView
	 */
	public void setContentView(View contentView) {
		// Call this before setAdapter or setOnItemClickListener, because the delegate records the
		// AbsListView from this view and those methods look it up there.
		scrollviewRefreshView.setContentView(contentView);

	}

	/**
	 * 停止刷新
	 */
	public void stopRefresh() {
		// Ends both the pull-down refresh and the load-more footer on the inner scroll view.
		scrollviewRefreshView.stopRefresh();
	}

	public void setBackground(int resId) {
		// Colours the delegate's inflated root layout rather than this wrapper itself.
		scrollviewRefreshView.setBackground(resId);
	}

	public void setBackgroundColor(int color) {
		scrollviewRefreshView.setBackgroundColor(color);
	}

	/**
	 * 停止刷新
	 * 
	 * @param list
	 */
	public void stopRefresh(List<?> list) {
		// Goes through the inherited helper instead of the delegate, passing the loaded list on to
		// it.
		baseListRefreshHelper.stopRefresh(list);
	}

	/**
	 * 停止刷新无emptyView
	 * 
	 * @param list
	 */
	public void stopRefreshNoEmptyView(List<?> list) {
		baseListRefreshHelper.stopRefreshNoEmptyView(list);
	}

	/**
	 * 获取scrollView
	 * 
	 * @return
	 */
	public PullRefreshScrollView getScrollView() {
		return scrollviewRefreshView.getScrollView();
	}

	/**
	 * 显示内容加载数据成功后调用
	 * 
	 * @param obj
	 *            请求结果数据
	 */
	public <T> void showContentView(T obj) {
		// For example, null shows the error view, an empty list shows the empty view, a list of 3
		// shows the content, and any non-list object such as a String shows the content.
		if (null == obj) {
			showErrorView();
		} else if (obj instanceof List) {
			int size = ((List<?>) obj).size();
			if (size > 0) {
				showContentView();
			} else {
				showEmptyView();
			}
		} else {
			showContentView();
		}
	}

	public void setEmptyView(View view) {
		scrollviewRefreshView.setEmptyView(view);
	}

	public void setErrorView(View view) {
		scrollviewRefreshView.setErrorView(view);
	}

	/**
	 * 设置适配器
	 * 
	 * @param adapter
	 */
	public void setAdapter(BaseAdapter adapter) {
		AbsListView absListView = scrollviewRefreshView.getAbsListView();
		// The list is null until setContentView finds one, and in that case the adapter is
		// silently not set.
		if (null != absListView) {
			absListView.setAdapter(adapter);
		}
	}

	/**
	 * 当前请求页码
	 * 
	 * @return
	 */
	public int getCurrentPage() {
		// Read from the delegate's page manager, which startLoadData updates before the load
		// listener is called, so the value is already current inside that callback.
		return scrollviewRefreshView.getPageSizeManager().currentPage;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		AbsListView absListView = scrollviewRefreshView.getAbsListView();
		if (null != absListView) {
			absListView.setOnItemClickListener(listener);
		}

	}

	public boolean isRefresh() {
		// Reports the state held by the same page manager that each pull-down or load-more
		// updates.
		return scrollviewRefreshView.getPageSizeManager().isRefresh();
	}

	/**
	 * 设置下拉提示（下拉刷新）
	 * 
	 * @param header_hint_normal
	 */
	public void setHeader_hint_normal(String header_hint_normal) {
		scrollviewRefreshView.setHeader_hint_normal(header_hint_normal);

	}

	/**
	 * 设置释放立即刷新提示
	 * 
	 * @param header_hint_ready
	 */
	public void setHeader_hint_ready(String header_hint_ready) {
		scrollviewRefreshView.setHeader_hint_ready(header_hint_ready);

	}

	/**
	 * 设置刷新
	 * 
	 * @param header_hint_loading
	 */
	public void setHeader_hint_loading(String header_hint_loading) {
		scrollviewRefreshView.setHeader_hint_loading(header_hint_loading);

	}

	public void setArrowDrawable(int resId) {
		scrollviewRefreshView.setArrowDrawable(resId);
	}

	public void setArrowDrawable(Drawable d) {
		scrollviewRefreshView.setArrowDrawable(d);
	}

	/**
	 * 设置下拉刷新颜色
	 * 
	 * @param colors
	 */
	public void setRefreshLoadingColor(int colors[]) {
		// A null array is ignored here, and the delegate checks it again.
		if (null != colors) {
			scrollviewRefreshView.setRefreshLoadingColor(colors);
		}
	}

	/**
	 * 设置下拉刷新视图
	 * 
	 * @param view
	 */
	public void setRefreshLoadingView(View view) {
		if (null != view) {
			scrollviewRefreshView.setRefreshLoadingView(view);
		}
	}

	public void setOnLoadDataListener(IOnLoadDataListener listener) {
		// The listener receives true for a pull-down or an empty-layout retry and false for
		// load-more.
		scrollviewRefreshView.setOnLoadDataListener(listener);
	}

	public UIScrollRefreshView getScrollRefreshView() {
		return scrollviewRefreshView;
	}

}
