/*
 * Holds only the single-tap callback interface that PhotoView uses to report taps.
 */
package com.app.view.photoview;

import android.view.View;

/**
 * PhotoView的监听接口
 */
public class PhotoViewAttacher {

	/** 单击图片回调，x、y为点击位置 */
	public interface OnViewTapListener {
		void onViewTap(View view, float x, float y);
	}
}
