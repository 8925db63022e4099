/*
 * Container that builds a ListRefreshView, adds its view to itself and forwards list, header and
 * paging calls to it. Callers get one place to set the adapter, header hints and arrow, switch
 * gestures on or off, and pick between the inherited content, empty and error views from a load
 * result.
 */
package com.app.view.refresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView 控件
 */
public class UIListRefreshView extends BaseRefreshView {

	private ListRefreshView listRefreshView;

	public UIListRefreshView(Context context) {
		super(context);
		init();
	}

	public UIListRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Both constructors end here, so listRefreshView is set once construction finishes.
	 */
	private void init(){
		listRefreshView = new ListRefreshView(getContext());
		addView(onCreateView(listRefreshView));
	}
	
	public void setOn(){
		
	}
	
	public void setRefreshBackgroundResource(int resid) {
		listRefreshView.setRefreshBackgroundResource(resid);
	}

	public void setRefreshBackgroundColor(int color) {
		listRefreshView.setRefreshBackgroundColor(color);
	}

	/***
	 * 设置adapter
	 * @param adapter
	 */
	public void setAdapter(BaseAdapter adapter){
		listRefreshView.setAdapter(adapter);
	}
	
	/***
	 * 添加头部
	 * @param headView
	 * @param isAnim
	 */
	public void addHeadView(View headView, boolean isAnim){
		listRefreshView.addHeadView(headView, isAnim);
	}
	
	/***
	 * 当前页
	 * @return
	 */
	public int getCurrentPage() {
		// Reads the PageSizeManager field directly, the same object the list's load callbacks
		// update.
		return listRefreshView.getPageSizeManager().currentPage;
	}
	
	/***
	 * 显示头部
	 */
	public void showHeadview(){
		listRefreshView.showHead();
	}
	
	/***
	 * 是否为刷新状态
	 * @return
	 */
	public boolean isRefresh() {
		return listRefreshView.getPageSizeManager().isRefresh();
	}
	
	@Override
	public void stopRefreshNoEmptyView(List<?> list) {
		baseListRefreshHelper.stopRefreshNoEmptyView(list);
	}
	
	/**
	 * 	显示主view(常用) 
	 */
	public <T>void showContentView(T t){
		// Chooses the view from a load result: null gives the error view, a list with e.g. 3 items
		// the content, an empty list the empty view, and any other non-null object the content.
		if(t==null){
			showErrorView();
		}else if(t instanceof List<?>){
			List<?>list =(List<?>) t;
			if(list.size()>0){
				showContentView();
			}else{
				showEmptyView();
			}
		}else
			showContentView();
	}
	
	/**
	 * 是否可以刷新
	 * @param isEnabled
	 */
	public void setEnableRefresh(boolean isEnabled){
		// Sets pull-to-refresh directly; a later stop through the list helper can set it again
		// from the load result.
		listRefreshView.enableRefresh(isEnabled);
	}
	
	/***
	 * 是否可以加载更多
	 * @param isEnabled
	 */
	public void setEnableLoadMore(boolean isEnabled){
		listRefreshView.enableLoadMore(isEnabled);
	}
	
	/***
	 * 移动到下拉刷新提示
	 * @param msg
	 */
	public void setHeader_hint_normal(String msg){
		listRefreshView.setHeader_hint_normal(msg);
	}
	
	/***
	 * 放开后刷新提示
	 * @param msg
	 */
	public void setHeader_hint_ready(String msg){
		listRefreshView.setHeader_hint_ready(msg);
	}
	
	/**
	 * 正在刷新提示
	 * @param msg
	 */
	public void setHeader_hint_loading(String msg){
		listRefreshView.setHeader_hint_loading(msg);
	}
	
	public void setArrowDrawable(int resId) {
		listRefreshView.setArrowDrawable(resId);
	}

	public void setArrowDrawable(Drawable drawable) {
		listRefreshView.setArrowDrawable(drawable);
	}

	public void setRefreshLoadingColor(int[] colors) {
		// Null arrays and views are dropped here as well as in ListRefreshView, so the list never
		// receives null.
		if (colors != null) {
			listRefreshView.setRefreshLoadingColor(colors);
		}
	}

	public void setRefreshLoadingView(View loadingView) {
		if (loadingView != null) {
			listRefreshView.setRefreshLoadingView(loadingView);
		}
	}
	
	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		listRefreshView.setOnItemClickListener(onItemClickListener);
	}
	
	
	public void setOnLoadDataListener(IOnLoadDataListener onLoadDataListener){
		listRefreshView.setOnLoadDataListener(onLoadDataListener);
	}
}
