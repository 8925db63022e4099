/*
 * Puts a UIScrollViewNestGridView inside a UIScrollRefreshView and adds the view that onCreateView
 * returns for that refresh view to this container. Grid layout and item clicks go to the grid;
 * background, empty, error and content views, paging state and load callbacks go to the scroll
 * refresh view.
 */
package com.app.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.app.view.UIScrollViewNestGridView;

/**
 * GridView刷新控件
 * 
 */
public class UIGridRefreshView extends BaseRefreshView {

	private UIScrollRefreshView scrollviewRefreshView;
	private UIScrollViewNestGridView gridView;
	public UIGridRefreshView(Context context) {
		super(context);
		init();
	}

	public UIGridRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Both constructors run this, so the inner views exist before any setter is used.
	 */
	private void init(){
		scrollviewRefreshView = new UIScrollRefreshView(getContext());
		gridView = new UIScrollViewNestGridView(getContext());
		scrollviewRefreshView.setContentView(gridView);
		addView(onCreateView(scrollviewRefreshView));
	}
	
	//设置背景
	public void setBackground(int resid) {
		// Takes a resource id, unlike View's Drawable overload, and styles the inner scroll view
		// rather than this container.
		scrollviewRefreshView.setBackground(resid);
	}

	/**
	 * Overrides View's method, so the colour goes to the inner scroll view and this container
	 * keeps its own background.
	 */
	@Override
	public void setBackgroundColor(int color) {
		scrollviewRefreshView.setBackgroundColor(color);
	}
	
	
	public void setAdapter(BaseAdapter adapter){
		gridView.setAdapter(adapter);
	}

	public void setNumColumns(int numColumns) {
		gridView.setNumColumns(numColumns);
		
	}
	
	public void setHorizontalSpacing(int horizontalSpacing) {
		gridView.setHorizontalSpacing(horizontalSpacing);
	}

	/**
	 * @descrition 控件垂直间隔
	 * @param verticalSpacing
	 */
	public void setVerticalSpacing(int verticalSpacing) {
		gridView.setVerticalSpacing(verticalSpacing);
	}
	
	public int getCurrentPage(){
		// Reads the paging field directly rather than through a getter.
		return scrollviewRefreshView.getPageSizeManager().currentPage;
	}
	
	@Override
	public void showContentView() {
		scrollviewRefreshView.showContentView();
	}

	@Override
	public void setEmptyView(View emptyView) {
		scrollviewRefreshView.setEmptyView(emptyView);
	}
	
	@Override
	public void setErrorView(View errorView) {
		scrollviewRefreshView.setErrorView(errorView);
	}
	
	public boolean isRefresh(){
		return scrollviewRefreshView.getPageSizeManager().isRefresh();
	}
	
	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		gridView.setOnItemClickListener(onItemClickListener);
	}
	
	public void setOnLoadDataListener(IOnLoadDataListener onLoadDataListener){
		scrollviewRefreshView.setOnLoadDataListener(onLoadDataListener);
	}
	
}
