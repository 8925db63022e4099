/*
 * Base Fragment that switches a content view between loading, empty, error and content states
 * through a UIEmptyLayout built in onAttach. Subclasses implement onLoadData, which the layout's
 * own onLoadData hook forwards to. They call initEmptyView with their content, then report results
 * through startLoadData and stopRefresh. The setters reach the layout, so they can only be called
 * after onAttach.
 */
package com.app.fragment.refresh;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.app.view.empty.UIEmptyLayout;

import java.util.List;

public abstract class BaseEmptyLayoutFragment extends Fragment {

	private UIEmptyLayout emptyLayout;
	private View.OnClickListener onErrorClickListener;
	private View.OnClickListener onEmptyClickListener;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		emptyLayout = new UIEmptyLayout(activity) {
			@Override
			public void onLoadData() {
				BaseEmptyLayoutFragment.this.onLoadData();
			}
		};
	}

	public abstract void onLoadData();
	
	/**
	 * The click listeners are read only here, so setOnErrorClickListener and
	 * setOnEmptyClickListener work only when called before this; if no error listener was set, a
	 * tap on the error view runs startLoadData.
	 */
	protected void initEmptyView(View contentView) {
		if (onErrorClickListener == null)
			onErrorClickListener = new ErrorClickListener();

		emptyLayout.setOnEmptyClickListener(onEmptyClickListener);
		emptyLayout.setOnErrorClickListener(onErrorClickListener);
		emptyLayout.initEmptyLayoutView(contentView);
	}
	
	public void setErrorDrawableId(int errorDrawableId){
		emptyLayout.setErrorDrawableId(errorDrawableId);
	}
	
	public void setEmptyDrawableId(int emptyDrawableId){
		emptyLayout.setEmptyDrawableId(emptyDrawableId);
	}
	
	public void setEmptyView(View emptyView) {
		emptyLayout.setEmptyView(emptyView);
	}

	public void setErrorView(View errorView) {
		emptyLayout.setErrorView(errorView);
	}

	public void setLoadingView(View loadingView) {
		emptyLayout.setLoadingView(loadingView);
	}
	
	public void setEmptyView(int emptyViewId) {
		emptyLayout.setEmptyView(emptyViewId);
	}

	public void setErrorView(int errorViewId) {
		emptyLayout.setErrorView(errorViewId);
	}

	public void setLoadingView(int loadingViewId) {
		emptyLayout.setLoadingView(loadingViewId);
	}

	//开始加载数据
	public void startLoadData() {
		emptyLayout.showLoading();
	}

	//停止加载数据
	public <T> void stopRefresh(T t) {
		if (t == null)
			showErrorView();
		else {
			if (t instanceof List<?>) {
				if (((List<?>) t).size() > 0)
					showContentView();
				else
					showEmptyView();
			} else
				showContentView();
		}
	}

	public void showEmptyView() {
		emptyLayout.showEmptyView();
	}

	public void showContentView() {
		emptyLayout.showContentView();
	}

	public void showErrorView() {
		emptyLayout.showErrorView();
	}

	public void setOnErrorClickListener(View.OnClickListener onErrorClickListener) {
		this.onErrorClickListener = onErrorClickListener;
	}

	public void setOnEmptyClickListener(View.OnClickListener onEmptyClickListener) {
		this.onEmptyClickListener = onEmptyClickListener;
	}

	/**
	 * Default error listener; it only shows the loading view again.
	 */
	public class ErrorClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			startLoadData();
		}
	}
}
