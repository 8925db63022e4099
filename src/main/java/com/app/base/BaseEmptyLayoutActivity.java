/*
 * Base activity that owns a UIEmptyLayout and exposes its loading, empty, error and content states
 * to subclasses. The layout is created in onCreate and forwards its onLoadData to the activity's
 * overridable onLoadData. Subclasses set any click listeners first and then call initEmptyView
 * with their content view. They report load results through stopRefresh, which picks the state to
 * show.
 */
package com.app.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.app.view.empty.UIEmptyLayout;

import java.util.List;

/**
 * @description 用这个Activity可以不要多次编写emptyLayout代码，简化代码
 */
public class BaseEmptyLayoutActivity extends FragmentActivity {

    private UIEmptyLayout emptyLayout;
    private View.OnClickListener onErrorClickListener;
    private View.OnClickListener onEmptyClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every method that uses emptyLayout without a null check must run after this, that is,
        // after super.onCreate in a subclass.
        emptyLayout = new UIEmptyLayout(this) {
            public void onLoadData() {
                BaseEmptyLayoutActivity.this.onLoadData();
            }
        };
    }

    /**
     * Listeners are read only here, so setOnErrorClickListener and setOnEmptyClickListener must be
     * called before this to take effect. With no error listener set, a default one that shows
     * loading again is used.
     */
    protected void initEmptyView(View contentView) {
        if (onErrorClickListener == null) {
            onErrorClickListener = new ErrorClickListener();
        }
        emptyLayout.setOnEmptyClickListener(onEmptyClickListener);
        emptyLayout.setOnErrorClickListener(onErrorClickListener);
        emptyLayout.initEmptyLayoutView(contentView);
    }

    /**
     * 点击重新加载
     */
    private class ErrorClickListener implements View.OnClickListener {
        /**
         * Tapping the error view switches the layout back to its loading state.
         */
        public void onClick(View v) {
            startLoadData();
        }
    }

    /**
     * @param drawableId
     * @description 设置错误图片
     */
    public void setErrorDrawableId(int drawableId) {
        emptyLayout.setErrorDrawableId(drawableId);
    }

    /**
     * @param drawableId
     * @description 设置空提示图片
     */
    public void setEmptyDrawableId(int drawableId) {
        emptyLayout.setEmptyDrawableId(drawableId);
    }

    /**
     * @description 开始加载动画
     */
    public void startLoadData() {
        emptyLayout.showLoading();
    }

    /**
     * @description 显示空视图
     */
    public void showEmptyView() {
        emptyLayout.showEmptyView();
    }

    /**
     * @description 显示内容视图
     */
    public void showContentView() {
        emptyLayout.showContentView();
    }

    /**
     * @description 显示错误视图
     */
    public void showErrorView() {
        emptyLayout.showErrorView();
    }

    /**
     * @param emptyView
     * @description 设置空提示布局
     */
    public void setEmptyView(View emptyView) {
        if (emptyLayout != null)
            emptyLayout.setEmptyView(emptyView);
    }

    /**
     * @param errorView
     * @description 设置错误布局
     */
    public void setErrorView(View errorView) {
        if (emptyLayout != null)
            emptyLayout.setErrorView(errorView);
    }

    /**
     * @param loadingView
     * @description 设置加载中布局
     */
    public void setLoadingView(View loadingView) {
        if (emptyLayout != null)
            emptyLayout.setLoadingView(loadingView);
    }

    /**
     * @param emptyViewId
     * @description 设置空提示布局
     */
    public void setEmptyView(int emptyViewId) {
        if (emptyLayout != null)
            emptyLayout.setEmptyView(emptyViewId);
    }

    /**
     * @param errorViewId
     * @description 设置错误布局
     */
    public void setErrorView(int errorViewId) {
        if (emptyLayout != null)
            emptyLayout.setErrorView(errorViewId);
    }

    /**
     * @param loadingViewId
     * @description 设置加载中布局
     */
    public void setLoadingView(int loadingViewId) {
        if (emptyLayout != null)
            emptyLayout.setLoadingView(loadingViewId);
    }

    /**
     * Empty by default; subclasses override it to fetch their data when the empty layout calls
     * back.
     */
    public void onLoadData() {

    }

    /**
     * @param onErrorClickListener
     * @description 设置错误点击监听器
     */
    public void setOnErrorClickListener(View.OnClickListener onErrorClickListener) {
        // Only stores the listener; it reaches the layout at the next initEmptyView.
        this.onErrorClickListener = onErrorClickListener;
    }

    /**
     * @param onEmptyClickListener
     * @description 设置空提示点击监听器
     */
    public void setOnEmptyClickListener(View.OnClickListener onEmptyClickListener) {
        // Also only stored; a null value is passed to the layout as is at initEmptyView.
        this.onEmptyClickListener = onEmptyClickListener;
    }

    /**
     * @param isCheckNetwork
     * @description 设置是否监听网络数据
     */
    public void setHasCheckNetwork(boolean isCheckNetwork) {
        emptyLayout.setHasCheckNetwork(isCheckNetwork);
    }

    /**
     * Picks the state from the load result: null shows the error view and an empty List shows the
     * empty view. A non-empty List or any other object shows the content. For example,
     * stopRefresh(new ArrayList<>()) shows the empty view.
     */
    public <T> void stopRefresh(T obj) {
        if (obj == null) {
            showErrorView();
        } else {
            if (obj instanceof List) {
                if (((List) obj).size() > 0) {
                    showContentView();
                } else {
                    showEmptyView();
                }
            } else {
                showContentView();
            }
        }
    }
}
