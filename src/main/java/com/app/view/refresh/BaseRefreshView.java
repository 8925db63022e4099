/*
 * FrameLayout base that hands loading, empty, error and content view switching to a
 * ListRefreshHelper and acts as that helper's network check. onCreateView builds the helper and
 * must be called before any other method, since every method after it forwards to the helper.
 */
package com.app.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.common.AppUtil;

import java.util.List;

/**
 * 刷新控件基类：用ListRefreshHelper管理IRefreshManagerView的加载、空、错误视图
 */
public class BaseRefreshView extends FrameLayout implements INetWorkManagerListener {

	protected ListRefreshHelper baseListRefreshHelper;
	private boolean hasCheckNetWork;

	public BaseRefreshView(Context context) {
		super(context);
	}

	public BaseRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @return 要显示的视图
	 */
	public View onCreateView(IRefreshManagerView refreshManagerView) {
		// A new helper is created on every call, replacing any earlier one.
		baseListRefreshHelper = new ListRefreshHelper(refreshManagerView);
		baseListRefreshHelper.setNetWorkManagerListener(this);
		return baseListRefreshHelper.onCreateView(LayoutInflater.from(getContext()));
	}

	/**
	 * 检查网络时，无网络显示错误视图
	 */
	@Override
	public boolean hasNetWorkListener() {
		// With checking off (the default), this always answers true; with it on, it answers
		// whether the network is available.
		return !hasCheckNetWork || AppUtil.isNetworkAvailable(getContext());
	}

	public void setHasCheckNetWork(boolean hasCheckNetWork) {
		this.hasCheckNetWork = hasCheckNetWork;
	}

	public void startRefresh() {
		baseListRefreshHelper.startLoadData();
	}

	public void stopRefresh(List<?> list) {
		baseListRefreshHelper.stopRefresh(list);
	}

	public void stopRefreshNoEmptyView(List<?> list) {
		baseListRefreshHelper.stopRefreshNoEmptyView(list);
	}

	public void setEmptyView(int layoutId) {
		baseListRefreshHelper.setEmptyView(layoutId);
	}

	public void setEmptyView(View emptyView) {
		baseListRefreshHelper.setEmptyView(emptyView);
	}

	public void setErrorView(int layoutId) {
		baseListRefreshHelper.setErrorView(layoutId);
	}

	public void setErrorView(View errorView) {
		baseListRefreshHelper.setErrorView(errorView);
	}

	public void setLoadingView(int layoutId) {
		baseListRefreshHelper.setLoadingView(layoutId);
	}

	public void setLoadingView(View loadingView) {
		baseListRefreshHelper.setLoadingView(loadingView);
	}

	public void showContentView() {
		baseListRefreshHelper.showContetView();
	}

	public void showEmptyView() {
		baseListRefreshHelper.showEmptyView();
	}

	public void showErrorView() {
		baseListRefreshHelper.showErrorView();
	}
}
