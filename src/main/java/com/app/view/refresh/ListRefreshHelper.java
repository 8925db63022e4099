/*
 * Turns the result of a page load into view state for an IRefreshManagerView: which of content,
 * empty or error view is shown, and whether pull-to-refresh and load-more stay enabled. Callers
 * start a load with startLoadData, which needs setNetWorkManagerListener called first, and report
 * the result through stopRefresh or stopRefreshNoEmptyView. A null list leads to the error view
 * and an empty list to the empty view. The paging manager is taken from the view once, at
 * construction.
 */
package com.app.view.refresh;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.app.view.empty.UIEmptyLayout;

import java.util.List;

/**
 * 列表处理帮助类
 * 
 */
public class ListRefreshHelper {

	private IRefreshManagerView refreshManagerView;
	private PageSizeManager pageSizeManager;
	private INetWorkManagerListener netWorkManagerListener;

	public ListRefreshHelper(IRefreshManagerView refreshManagerView) {
		this.refreshManagerView = refreshManagerView;
		this.pageSizeManager = refreshManagerView.getPageSizeManager();
	}

	/***
	 * 当前列表是否没有数据（不计头部和尾部）
	 * 
	 * @return
	 */
	private boolean isNotData() {
		// Counts adapter rows minus ListView header and footer views, e.g. getCount 1 with one
		// pull header and no footer gives 0, so no data; with no list or no adapter it reports
		// false.
		boolean noData = false;
		if (refreshManagerView.getAbsListView() != null
				&& refreshManagerView.getAbsListView().getAdapter() != null) {
			int count = 0;
			if (refreshManagerView.getAbsListView() instanceof ListView) {
				ListView listView = (ListView) refreshManagerView
						.getAbsListView();
				count += listView.getHeaderViewsCount();
				count += listView.getFooterViewsCount();
			}

			if (refreshManagerView.getAbsListView().getCount() - count <= 0) {
				noData = true;
			}
		}
		return noData;
	}

	public View onCreateView(LayoutInflater inflater) {
		return refreshManagerView.onCreateView(inflater);
	}

	public void startLoadData() {
		// Shows the loading view when hasNetWorkListener returns true, otherwise the error view
		// straight away.
		if (netWorkManagerListener.hasNetWorkListener()) {
			refreshManagerView.getEmptyLayoutView().showLoading();
		} else {
			refreshManagerView.getEmptyLayoutView().showErrorView();
		}
	}
	
	public void setEmptyView(int layoutID) {
		refreshManagerView.getEmptyLayoutView().setEmptyView(layoutID);
	}

	public void setEmptyView(View emptyView) {
		refreshManagerView.getEmptyLayoutView().setEmptyView(emptyView);
	}

	public void setErrorView(int layoutID) {
		refreshManagerView.getEmptyLayoutView().setErrorView(layoutID);
	}

	public void setErrorView(View errorView) {
		refreshManagerView.getEmptyLayoutView().setErrorView(errorView);
	}

	public void setLoadingView(int layoutID) {
		refreshManagerView.getEmptyLayoutView().setLoadingView(layoutID);
	}

	public void setLoadingView(View loadingView) {
		refreshManagerView.getEmptyLayoutView().setLoadingView(loadingView);
	}

	public void setPageSize(int pageSize) {
		pageSizeManager.setPageSize(pageSize);
	}

	public void showContetView() {
		refreshManagerView.getEmptyLayoutView().showContentView();
	}

	public void showEmptyView() {
		refreshManagerView.getEmptyLayoutView().showEmptyView();
	}

	public void showErrorView() {
		refreshManagerView.getEmptyLayoutView().showErrorView();
	}

	public void stopRefresh(List<?> list) {
		stopRefresh(list, refreshManagerView.getEmptyLayoutView());
	}

	/***
	 * 停止刷新但不显示emptyview
	 * @param list
	 */
	public void stopRefreshNoEmptyView(final List<?> list) {
		stopRefresh(list, null);
	}

	/***
	 * 停止刷新列表
	 * 
	 * @param list
	 * @param emptyLayoutView
	 */
	private void stopRefresh(final List<?> list, UIEmptyLayout emptyLayoutView) {
		// A null list only changes state on a refresh: with no rows on screen the error view
		// appears and both gestures are disabled; with rows still present the content is shown,
		// refresh stays possible and load-more is turned off. A null list during load-more changes
		// nothing but the indicators.
		if (list == null) {
			if (pageSizeManager.isRefresh()) {
				if (isNotData()) {
					if (emptyLayoutView != null)
						emptyLayoutView.showErrorView();
					refreshManagerView.enableRefresh(false);
					refreshManagerView.enableLoadMore(false);
				} else {
					// 显示主view
					showContetView();
					refreshManagerView.enableRefresh(true);
					refreshManagerView.enableLoadMore(false);
				}
			}
		} else if (list != null) {
			int size = list.size();
			if (size > 0) {
				// Rows arrived, so hasNextPage decides from the returned count whether load-more
				// stays available.
				refreshManagerView.enableRefresh(true);
				// 显示主view
				if (emptyLayoutView != null)
					emptyLayoutView.showContentView();
				refreshManagerView.enableLoadMore(pageSizeManager
						.hasNextPage(size));
			} else {
				// An empty page shows the empty view and blocks refresh only when the adapter
				// holds nothing; rows from earlier pages stay on screen, and load-more is off
				// either way.
				if (isNotData()) {
					if (emptyLayoutView != null)
						emptyLayoutView.showEmptyView();
					refreshManagerView.enableRefresh(false);
				}
				refreshManagerView.enableLoadMore(false);
			}
		}
		// Every path reaches this call, so the header and footer indicators stop whatever the
		// result.
		refreshManagerView.stopRefresh();
	}

	public void setNetWorkManagerListener(
			INetWorkManagerListener netWorkManagerListener) {
		this.netWorkManagerListener = netWorkManagerListener;
	}

}
