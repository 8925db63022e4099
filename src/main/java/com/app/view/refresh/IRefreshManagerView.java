/*
 * Contract a refreshable list view fulfils so ListRefreshHelper can switch pull-to-refresh and
 * load-more on or off, end the loading indicators, and reach the empty/error layout, paging state
 * and underlying list.
 */
package com.app.view.refresh;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import com.app.view.empty.UIEmptyLayout;

public interface IRefreshManagerView {

	/***
	 * 是否可以刷新 true:可以刷新 false 不可以刷新
	 * 
	 * @param enabled
	 */
	public void enableRefresh(boolean enabled);

	/***
	 * 是否可以加载更多 true:可以 false：不可以
	 * 
	 * @param enabled
	 */
	public void enableLoadMore(boolean enabled);

	/***
	 * 停止刷新
	 */
	public void stopRefresh();
	
	public void onLoadData(boolean isRefresh);

	public View onCreateView(LayoutInflater inflater);
	
	public UIEmptyLayout getEmptyLayoutView();
	
	public PageSizeManager getPageSizeManager();
	
	public AbsListView getAbsListView();
}
