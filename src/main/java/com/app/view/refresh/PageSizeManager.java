/*
 * Paging state for list loads: refreshCurrPage moves the page number before a request, and
 * hasNextPage judges the reply size against the page size.
 */
package com.app.view.refresh;

/**
 * 分页管理：当前页、每页条数、是否刷新
 */
public class PageSizeManager {

	/**
	 * 当前页，从1开始
	 */
	public int currentPage = 1;
	private int pageSize = 10;
	private boolean isRefresh = true;

	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * 刷新回到第一页，加载更多到下一页
	 */
	public void refreshCurrPage(boolean isRefresh) {
		this.isRefresh = isRefresh;
		if (isRefresh) {
			currentPage = 1;
		} else {
			// Loading more simply advances one page; nothing caps it.
			currentPage++;
		}
	}

	public void setRefresh(boolean isRefresh) {
		this.isRefresh = isRefresh;
	}

	public boolean isRefresh() {
		return isRefresh;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @param size 刚加载的一页的条数
	 * @return 满页时还有下一页
	 */
	public boolean hasNextPage(int size) {
		// With pageSize 10, a reply of 10 items means another page may exist, while 7 means the
		// last page was reached.
		return size >= pageSize;
	}
}
