/*
 * Image view whose touches all go to a gesture detector, so the only interaction it handles is a
 * confirmed single tap. That tap is reported with its view-local coordinates to a listener that
 * can be set or replaced at any time, or left null to ignore taps.
 */
package com.app.view.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 浏览用图片控件，单击通过OnViewTapListener回调
 */
public class PhotoView extends ImageView {
	private PhotoViewAttacher.OnViewTapListener onViewTapListener;
	private final GestureDetector gestureDetector;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (onViewTapListener != null) {
					onViewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
				}
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// ImageView's own click and long-click handling never sees the events; the result is
		// whatever the detector reports.
		return gestureDetector.onTouchEvent(event);
	}

	public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
		onViewTapListener = listener;
	}
}
