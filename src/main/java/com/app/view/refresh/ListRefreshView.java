/*
 * Builds a pull-to-refresh list from a layout resource and wraps it in a UIEmptyLayout, exposing
 * both through IRefreshManagerView. Pull-down, pull-up and the empty layout's own retry all go
 * through startLoadData, which updates the shared PageSizeManager before onLoadData records the
 * mode and tells the IOnLoadDataListener. Item clicks are re-indexed so listeners get data
 * positions, and the remaining setters forward appearance options to the list.
 */
package com.app.view.refresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.app.frame.R;
import com.app.view.UIOriginalRefreshListView;
import com.app.view.empty.UIEmptyLayout;

/**
 * ListView封装控件
 * 
 */
public class ListRefreshView implements IRefreshManagerView {

	private UIOriginalRefreshListView listView;
	private AdapterView.OnItemClickListener onItemClickListener;
	private IOnLoadDataListener onLoadDataListener;
	private View view;
	private UIEmptyLayout emptyLayoutView;
	/**
	 * One paging state per view, handed to ListRefreshHelper through getPageSizeManager.
	 */
	private PageSizeManager pageSizeManager = new PageSizeManager();

	public ListRefreshView(Context context) {
		// Overriding onLoadData makes a retry from the empty or error view act like a pull-down
		// refresh.
		emptyLayoutView = new UIEmptyLayout(context) {
			@Override
			public void onLoadData() {
				startLoadData(true);
			}
		};
		view = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.list_refresh_view, null);
		listView = view
				.findViewById(R.id.lvRefreshList);
		emptyLayoutView.initEmptyLayoutView(listView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 减去下拉刷新头部所占的位置
				int dataPosition = position - 1;
				// Position 1, the first data row, becomes 0; a tap on the header at position 0 is
				// passed on as -1.
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(parent, view, dataPosition,
							id);
				}
			}
		});
		listView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				startLoadData(true);
			}
			@Override
			public void onLoadMore() {
				startLoadData(false);
			}
		});
	}

	public void setRefreshBackgroundResource(int resid) {
		listView.setRefreshBackgroundResource(resid);
	}

	public void setRefreshBackgroundColor(int color) {
		listView.setRefreshBackgroundColor(color);
	}

	private void startLoadData(boolean isRefresh){
		// refreshCurrPage runs before onLoadData, so the listener sees paging state already
		// updated for this load.
		pageSizeManager.refreshCurrPage(isRefresh);
		onLoadData(isRefresh);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater) {
		// The inflater is not used; the view built in the constructor is returned on every call.
		return view;
	}

	@Override
	public void stopRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	@Override
	public void enableLoadMore(boolean enabled) {
		listView.setPullLoadEnable(enabled);
	}

	public UIOriginalRefreshListView getRefreshListView() {
		return listView;
	}

	@Override
	public void onLoadData(boolean isRefresh) {
		// The mode is stored even with no listener set, so the helper's isRefresh check reflects
		// the latest request.
		pageSizeManager.setRefresh(isRefresh);
		if (onLoadDataListener!=null) {
			onLoadDataListener.onLoadData(isRefresh);
		}
	}

	@Override
	public UIEmptyLayout getEmptyLayoutView() {
		return emptyLayoutView;
	}

	@Override
	public PageSizeManager getPageSizeManager() {
		return pageSizeManager;
	}

	@Override
	public void enableRefresh(boolean enabled) {
		listView.setPullRefreshEnable(enabled);
	}

	public void addHeadView(View headView, boolean isAnim) {
		listView.addXHeadView(headView, isAnim);
	}

	public void showHead() {
		listView.showHeadView();
	}

	public void setAdapter(BaseAdapter adapter) {
		listView.setAdapter(adapter);
	}

	public void setArrowDrawable(int resId) {
		listView.setArrowDrawable(resId);
	}

	public void setArrowDrawable(Drawable drawable) {
		listView.setArrowDrawable(drawable);
	}

	public void setRefreshLoadingColor(int[] colors) {
		// Null colour arrays are ignored.
		if (colors != null) {
			listView.setRefreshLoadingColor(colors);
		}

	}

	public void setRefreshLoadingView(View loadingView) {
		if (loadingView != null) {
			listView.setRefreshLoadingView(loadingView);
		}
	}

	public void setHeader_hint_normal(String header_hint_normal) {
		listView.setHeader_hint_normal(header_hint_normal);
	}

	public void setHeader_hint_ready(String header_hint_ready) {
		listView.setHeader_hint_ready(header_hint_ready);
	}

	public void setHeader_hint_loading(String header_hint_loading) {
		listView.setHeader_hint_loading(header_hint_loading);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public void setOnLoadDataListener(IOnLoadDataListener onLoadDataListener) {
		this.onLoadDataListener = onLoadDataListener;
	}

	public int getCurrentPage() {
		return pageSizeManager.getCurrentPage();
	}

	@Override
	public AbsListView getAbsListView() {
		return listView;
	}

}
