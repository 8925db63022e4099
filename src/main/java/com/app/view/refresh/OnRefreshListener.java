/*
 * Callbacks fired when a pull is released: a header pull refreshes, a footer pull loads more.
 */
package com.app.view.refresh;

/**
 * 下拉刷新、上拉加载更多监听器
 */
public interface OnRefreshListener {

	public void onRefresh();

	public void onLoadMore();
}
