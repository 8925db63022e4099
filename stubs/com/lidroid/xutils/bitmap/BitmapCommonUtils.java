// Stand-in for xUtils' com.lidroid.xutils.bitmap.BitmapCommonUtils (not served by any registry here): only the screen size is kept.
package com.lidroid.xutils.bitmap;

import android.content.Context;
import android.util.DisplayMetrics;

public class BitmapCommonUtils {

	/** 屏幕尺寸 */
	public static BitmapSize getScreenSize(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new BitmapSize(dm.widthPixels, dm.heightPixels);
	}

	/** 图片宽高 */
	public static class BitmapSize {
		public final int width;
		public final int height;

		public BitmapSize(int width, int height) {
			this.width = width;
			this.height = height;
		}

		/** 宽高各缩小为1/n */
		public BitmapSize scaleDown(int n) {
			return new BitmapSize(width / n, height / n);
		}
	}
}
