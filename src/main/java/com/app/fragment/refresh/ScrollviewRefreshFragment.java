/*
 * Base Fragment that wraps the subclass's own view from getContentView in a pull-to-refresh
 * UIScrollRefreshView inside BaseRefreshView. Load requests go to the abstract onLoadData with
 * isRefresh updated first. The empty and error setters that take a View go to the scroll view,
 * while those taking an id and both loading-view setters go to BaseRefreshView, so overloads of
 * one name reach different objects.
 */
package com.app.fragment.refresh;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.view.refresh.BaseRefreshView;
import com.app.view.refresh.IOnLoadDataListener;
import com.app.view.refresh.UIScrollRefreshView;

import java.util.List;

public abstract class ScrollviewRefreshFragment extends Fragment {
	private UIScrollRefreshView scrollviewRefreshView;
	protected boolean isRefresh;

	private boolean hasCheckNetWork;
	private BaseRefreshView baseRefreshView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		scrollviewRefreshView = new UIScrollRefreshView(getActivity());
		scrollviewRefreshView.setOnLoadDataListener(new IOnLoadDataListener() {

			@Override
			public void onLoadData(boolean isRefresh) {
				ScrollviewRefreshFragment.this.isRefresh = isRefresh;
				ScrollviewRefreshFragment.this.onLoadData(isRefresh);
			}
		});		
		// getContentView is called once per onCreateView, after the load listener is set and
		// before the wrapper is built.
		scrollviewRefreshView.setContentView(getContentView());
		
		baseRefreshView = new BaseRefreshView(getActivity());
		// hasCheckNetWork is read only here, so it has to be set before the view is created.
		baseRefreshView.setHasCheckNetWork(hasCheckNetWork);
		
		return baseRefreshView.onCreateView(scrollviewRefreshView);
	}

	public abstract View getContentView();
	
	public abstract void onLoadData(boolean isRefresh);
	
	public void startRefresh() {
		baseRefreshView.startRefresh();
	}

	public void stopRefresh(List<?> list) {
		baseRefreshView.stopRefresh(list);
	}

	public void setHasCheckNetWork(boolean hasCheckNetWork) {
		this.hasCheckNetWork = hasCheckNetWork;
	}
	public void showContentView(){
		scrollviewRefreshView.showContentView();
	}
	
	/**
	 * Unlike setEmptyView(int), this reaches the scroll view rather than BaseRefreshView.
	 */
	public void setEmptyView(View emptyView) {
		scrollviewRefreshView.setEmptyView(emptyView);
	}

	public void setErrorView(View errorView) {
		scrollviewRefreshView.setErrorView(errorView);
	}
	
	public void setEmptyView(int emptyViewId) {
		baseRefreshView.setEmptyView(emptyViewId);
	}

	public void setErrorView(int errorViewId) {
		baseRefreshView.setErrorView(errorViewId);
	}

	public void setLoadingView(int loadingViewId) {
		baseRefreshView.setLoadingView(loadingViewId);
	}

	public void setLoadingView(View loadingView) {
		baseRefreshView.setLoadingView(loadingView);
	}

	public void setHeader_hint_normal(String header_hint_normal) {
		scrollviewRefreshView.setHeader_hint_normal(header_hint_normal);
	}

	public void setHeader_hint_ready(String header_hint_ready) {
		scrollviewRefreshView.setHeader_hint_ready(header_hint_ready);
	}

	public void setHeader_hint_loading(String header_hint_loading) {
		scrollviewRefreshView.setHeader_hint_loading(header_hint_loading);
	}
	
	public void setArrowDrawable(int drawableId) {
		scrollviewRefreshView.setArrowDrawable(drawableId);
	}

	public void setArrowDrawable(Drawable drawable) {
		scrollviewRefreshView.setArrowDrawable(drawable);
	}

	/**
	 * A null colour array is ignored.
	 */
	public void setRefreshLoadingColor(int[] colors) {
		if(colors!=null)
		scrollviewRefreshView.setRefreshLoadingColor(colors);
	}

	/**
	 * A null loading view is ignored.
	 */
	public void setRefreshLoadingView(View loadingView) {
		if(loadingView!=null)
		scrollviewRefreshView.setRefreshLoadingView(loadingView);
	}
	
}
