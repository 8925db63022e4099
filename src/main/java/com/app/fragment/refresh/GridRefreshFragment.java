/*
 * Base Fragment that shows a UIScrollViewNestGridView inside a pull-to-refresh
 * UIScrollRefreshView, wrapped by BaseRefreshView. onCreateView builds this chain and forwards
 * load requests and item clicks to the abstract onLoadData and onItemClick. The grid and refresh
 * views exist only after onCreateView, so the adapter, column, spacing and view setters need to be
 * called after it.
 */
package com.app.fragment.refresh;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.app.view.UIScrollViewNestGridView;
import com.app.view.refresh.BaseRefreshView;
import com.app.view.refresh.IOnLoadDataListener;
import com.app.view.refresh.UIScrollRefreshView;

import java.util.List;

public abstract class GridRefreshFragment extends Fragment {
	private UIScrollViewNestGridView gridView;
	private UIScrollRefreshView scrollviewRefreshView;
	/**
	 * Set to the flag of the latest load request just before onLoadData runs, so subclasses can
	 * read it while loading.
	 */
	protected boolean isRefresh;

	/**
	 * Copied into BaseRefreshView only in onCreateView, so setHasCheckNetWork has no effect once
	 * the view is built.
	 */
	private boolean hasCheckNetWork;
	private BaseRefreshView baseRefreshView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		scrollviewRefreshView = new UIScrollRefreshView(getActivity());
		scrollviewRefreshView.setOnLoadDataListener(new IOnLoadDataListener() {
			@Override
			public void onLoadData(boolean isRefresh) {
				GridRefreshFragment.this.isRefresh = isRefresh;
				GridRefreshFragment.this.onLoadData(isRefresh);
			}
		});
		gridView = new UIScrollViewNestGridView(getActivity());
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				// The row id from the AdapterView callback is not passed on.
				GridRefreshFragment.this.onItemClick(adapterView, view, position);
			}
		});
		scrollviewRefreshView.setContentView(gridView);
		
		baseRefreshView = new BaseRefreshView(getActivity());
		baseRefreshView.setHasCheckNetWork(hasCheckNetWork);
		
		// The root returned to the framework is the one BaseRefreshView builds around the refresh
		// view.
		return baseRefreshView.onCreateView(scrollviewRefreshView);
	}

	public abstract void onLoadData(boolean isRefresh);
	
	public void setHasCheckNetWork(boolean hasCheckNetWork) {
		this.hasCheckNetWork = hasCheckNetWork;
	}

	public void setAdapter(BaseAdapter adapter){
		gridView.setAdapter(adapter);
	}
	public void setNumColumns(int numColumns) {
		gridView.setNumColumns(numColumns);
	}
	
	public void horizontalSpacing(int horizontalSpacing){
		gridView.setHorizontalSpacing(horizontalSpacing);
	}
	
	public void setVerticalSpacing(int verticalSpacing){
		gridView.setVerticalSpacing(verticalSpacing);
	}
	
	public void showContentView(){
		scrollviewRefreshView.showContentView();
	}
	
	public void setEmptyView(View emptyView) {
		scrollviewRefreshView.setEmptyView(emptyView);
	}

	public void setErrorView(View errorView) {
		scrollviewRefreshView.setErrorView(errorView);
	}
	
	public void stopRefresh(List<?> list) {
		baseRefreshView.stopRefresh(list);
	}

	public void startRefresh() {
		baseRefreshView.startRefresh();
	}
	public abstract void onItemClick(AdapterView<?> adapterView, View view,
			int position);
}
