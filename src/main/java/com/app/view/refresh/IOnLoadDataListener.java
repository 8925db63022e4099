package com.app.view.refresh;

/**
 * 加载数据监听器
 */
public interface IOnLoadDataListener {

	/**
	 * @param isRefresh true:下拉刷新（第一页） false:加载更多（下一页）
	 */
	public void onLoadData(boolean isRefresh);
}
