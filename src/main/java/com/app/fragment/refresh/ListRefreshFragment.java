/*
 * Base Fragment that shows a ListRefreshView wrapped by BaseRefreshView, forwarding load requests
 * and item clicks to the abstract onLoadData and onItemClick. Empty, error and loading views and
 * refresh start and stop go to BaseRefreshView. Header hints, arrow, colours, header views and
 * paging go to the list view. Both views are built in onCreateView, so their setters and getters
 * need to run after it, while setHasCheckNetWork must run before it.
 */
package com.app.fragment.refresh;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.app.view.UIOriginalRefreshListView;
import com.app.view.refresh.BaseRefreshView;
import com.app.view.refresh.IOnLoadDataListener;
import com.app.view.refresh.ListRefreshView;

import java.util.List;

public abstract class ListRefreshFragment extends Fragment {
	private ListRefreshView listRefreshView;
	/**
	 * Holds the flag of the latest load request, written just before onLoadData is called.
	 */
	protected boolean isRefresh;

	private boolean hasCheckNetWork;
	private BaseRefreshView baseRefreshView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		listRefreshView = new ListRefreshView(getActivity());
		listRefreshView.setOnLoadDataListener(new IOnLoadDataListener() {
			@Override
			public void onLoadData(boolean isRefresh) {
				ListRefreshFragment.this.isRefresh = isRefresh;
				ListRefreshFragment.this.onLoadData(isRefresh);
			}
		});
		listRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Drops the row id and passes the position as given by the list.
				ListRefreshFragment.this.onItemClick(parent, view, position);
			}
		});
		baseRefreshView = new BaseRefreshView(getActivity());
		// The network-check flag is read once here; later setHasCheckNetWork calls do not reach
		// this view.
		baseRefreshView.setHasCheckNetWork(hasCheckNetWork);
		return baseRefreshView.onCreateView(listRefreshView);
	}

	public abstract void onItemClick(AdapterView<?> parent, View view, int position);

	public abstract void onLoadData(boolean isRefresh);

	/**
	 * Comes straight from the list view, so paging state lives there and not in this fragment.
	 */
	public int getCurrentPage(){
		return listRefreshView.getCurrentPage();
	}

	public void setEmptyView(int emptyViewId) {
		baseRefreshView.setEmptyView(emptyViewId);
	}

	public void setEmptyView(View emptyView) {
		baseRefreshView.setEmptyView(emptyView);
	}

	public void setErrorView(int errorViewId) {
		baseRefreshView.setErrorView(errorViewId);
	}
	public void setErrorView(View errorView) {
		baseRefreshView.setErrorView(errorView);
	}

	public void setLoadingView(int loadingViewId) {
		baseRefreshView.setLoadingView(loadingViewId);
	}

	public void setLoadingView(View loadingView) {
		baseRefreshView.setLoadingView(loadingView);
	}

	public void setHeader_hint_normal(String header_hint_normal) {
		listRefreshView.setHeader_hint_normal(header_hint_normal);
	}

	public void setHeader_hint_ready(String header_hint_ready) {
		listRefreshView.setHeader_hint_ready(header_hint_ready);
	}

	public void setHeader_hint_loading(String header_hint_loading) {
		listRefreshView.setHeader_hint_loading(header_hint_loading);
	}

	/**
	 * Does nothing when the list view has no empty layout.
	 */
	public void showEmptyView(){
		if(listRefreshView.getEmptyLayoutView()!=null)
			listRefreshView.getEmptyLayoutView().showEmptyView();
	}

	public void setArrowDrawable(int drawableId) {
		listRefreshView.setArrowDrawable(drawableId);
	}

	public void setArrowDrawable(Drawable drawable) {
		listRefreshView.setArrowDrawable(drawable);
	}

	/**
	 * A null array is ignored, keeping the list view's current colours.
	 */
	public void setRefreshLoadingColor(int[] colors) {
		if(colors!=null)
		listRefreshView.setRefreshLoadingColor(colors);
	}

	/**
	 * A null view is ignored.
	 */
	public void setRefreshLoadingView(View loadingView) {
		if(loadingView!=null)
		listRefreshView.setRefreshLoadingView(loadingView);
	}

	public void startRefresh() {
		baseRefreshView.startRefresh();
	}

	public void stopRefresh(List<?> list) {
		baseRefreshView.stopRefresh(list);
	}

	public void setHasCheckNetWork(boolean hasCheckNetWork) {
		this.hasCheckNetWork = hasCheckNetWork;
	}

	public void setAdapter(BaseAdapter adapter){
		listRefreshView.setAdapter(adapter);
	}
	
	public void addHeadView(View headView,boolean union){
		listRefreshView.addHeadView(headView,union);
	}
	/**
	 * Gives the inner list for changes that these wrappers do not cover.
	 */
	public UIOriginalRefreshListView getRefreshListView() {
		return listRefreshView.getRefreshListView();
	}	
	
	public void showHeadview(){
		listRefreshView.showHead();
	}
	public void setRefreshBackgroundResource(int resid){
		listRefreshView.setRefreshBackgroundResource(resid);
	}
	public void setRefreshBackgroundColor(int color){
		listRefreshView.setRefreshBackgroundColor(color);
	}
}
