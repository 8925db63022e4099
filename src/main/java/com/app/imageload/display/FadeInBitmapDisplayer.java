/*
 * Fades a view in from fully transparent to opaque over the given time.
 */
package com.app.imageload.display;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

/**
 * 图片淡入显示
 */
public class FadeInBitmapDisplayer {

	/** 在durationMillis毫秒内由透明渐显 */
	public static void animate(View view, int durationMillis) {
		AlphaAnimation fadeImage = new AlphaAnimation(0, 1);
		fadeImage.setDuration(durationMillis);
		// Decelerating, so the fade is quick at first and slows near full opacity.
		fadeImage.setInterpolator(new DecelerateInterpolator());
		view.startAnimation(fadeImage);
	}
}
