/*
 * Abstract FrameLayout that takes a content view's place in its parent and then switches between
 * content, loading, empty and error views. Each extra view is inflated from a default layout on
 * first use and added only when first shown. show makes one child visible and hides all others, so
 * exactly one state shows at a time. showLoading is the entry point: it shows loading and calls
 * the subclass's onLoadData, which later calls showContentView, showEmptyView or showErrorView.
 */
package com.app.view.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.common.AppUtil;
import com.app.frame.R;

/**
 * 占据内容视图位置的容器，显示内容、加载中、空数据或错误视图之一
 */
public abstract class UIEmptyLayout extends FrameLayout {

	/**
	 * The wrapped view, added as the first child by initEmptyLayoutView.
	 */
	private View contentView;
	private View loadingView;
	private View emptyView;
	private View errorView;
	/**
	 * 0 means no picture is set for that state.
	 */
	private int emptyDrawableId;
	private int errorDrawableId;
	private OnClickListener onEmptyClickListener;
	private OnClickListener onErrorClickListener;
	/**
	 * When set, showLoading checks connectivity first.
	 */
	private boolean hasCheckNetwork;

	public UIEmptyLayout(Context context) {
		super(context);
	}

	/**
	 * 显示加载视图时调用，加载数据
	 */
	public abstract void onLoadData();

	/**
	 * 用本容器替换contentView在父视图中的位置，并把contentView放入容器
	 */
	public void initEmptyLayoutView(View contentView) {
		this.contentView = contentView;
		ViewGroup parent = (ViewGroup) contentView.getParent();
		// With no parent the container just wraps the view and must be placed by the caller.
		if (parent != null) {
			// The container goes in at the content's index with its layout params, so it takes the
			// same place and size in the parent.
			int index = parent.indexOfChild(contentView);
			ViewGroup.LayoutParams lp = contentView.getLayoutParams();
			// Removed first because a view can only have one parent before it is added below.
			parent.removeViewAt(index);
			parent.addView(this, index, lp);
		}
		// Content fills the container.
		addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * 显示加载视图并加载数据；检查网络且无网络时显示错误视图
	 */
	public void showLoading() {
		// Without a network it shows the error view and never calls onLoadData.
		if (hasCheckNetwork && !AppUtil.isNetworkAvailable(getContext())) {
			showErrorView();
			return;
		}
		if (loadingView == null) {
			setLoadingView(R.layout.view_loading);
		}
		// Shown before onLoadData so a load that finishes at once can switch straight to another
		// view.
		show(loadingView);
		onLoadData();
	}

	public void showContentView() {
		show(contentView);
	}

	public void showEmptyView() {
		if (emptyView == null) {
			setEmptyView(R.layout.view_empty);
		}
		// The picture and listener are set on each show, so setter changes take effect the next
		// time this view appears.
		setPicture(emptyView, emptyDrawableId);
		emptyView.setOnClickListener(onEmptyClickListener);
		show(emptyView);
	}

	public void showErrorView() {
		if (errorView == null) {
			setErrorView(R.layout.view_error);
		}
		setPicture(errorView, errorDrawableId);
		// 未设置错误点击监听时，点击错误视图重新加载
		errorView.setOnClickListener(onErrorClickListener != null ? onErrorClickListener : new OnClickListener() {
			@Override
			public void onClick(View v) {
				showLoading();
			}
		});
		show(errorView);
	}

	/**
	 * 只显示view，其余子视图隐藏
	 */
	private void show(View view) {
		// Views are added the first time they are shown, filling the container.
		if (view.getParent() == null) {
			addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
		// Every child but view goes GONE, the content view included.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.setVisibility(child == view ? VISIBLE : GONE);
		}
	}

	/**
	 * 图片显示在视图中textViewMessage的上方
	 */
	private void setPicture(View view, int drawableId) {
		View textView = view.findViewById(R.id.textViewMessage);
		// Only a TextView with id textViewMessage in the view gets the picture, placed in its top
		// slot.
		if (drawableId != 0 && textView instanceof TextView) {
			((TextView) textView).setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
		}
	}

	private View inflate(int layoutId) {
		// Inflated with this as parent so layout params resolve, but not attached; show attaches
		// it later.
		return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
	}

	public void setEmptyView(View emptyView) {
		// Removes the old view from this container so a replaced one is not left behind as a
		// child.
		removeView(this.emptyView);
		this.emptyView = emptyView;
	}

	public void setErrorView(View errorView) {
		removeView(this.errorView);
		this.errorView = errorView;
	}

	public void setLoadingView(View loadingView) {
		removeView(this.loadingView);
		this.loadingView = loadingView;
	}

	/**
	 * The layout id overloads inflate and hand the view to the matching setter.
	 */
	public void setEmptyView(int layoutId) {
		setEmptyView(inflate(layoutId));
	}

	public void setErrorView(int layoutId) {
		setErrorView(inflate(layoutId));
	}

	public void setLoadingView(int layoutId) {
		setLoadingView(inflate(layoutId));
	}

	/**
	 * Takes effect on the next showEmptyView.
	 */
	public void setEmptyDrawableId(int emptyDrawableId) {
		this.emptyDrawableId = emptyDrawableId;
	}

	public void setErrorDrawableId(int errorDrawableId) {
		this.errorDrawableId = errorDrawableId;
	}

	public void setOnEmptyClickListener(OnClickListener onEmptyClickListener) {
		this.onEmptyClickListener = onEmptyClickListener;
	}

	/**
	 * When this is null, tapping the error view calls showLoading again.
	 */
	public void setOnErrorClickListener(OnClickListener onErrorClickListener) {
		this.onErrorClickListener = onErrorClickListener;
	}

	public void setHasCheckNetwork(boolean hasCheckNetwork) {
		this.hasCheckNetwork = hasCheckNetwork;
	}
}
