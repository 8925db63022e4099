// Stand-in for xUtils' com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack (not served by any registry here): the callbacks BitmapUtils.display makes on the main thread.
package com.lidroid.xutils.bitmap.callback;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

public class DefaultBitmapLoadCallBack<T extends View> {

	/** 加载进度 */
	public void onLoading(T container, String uri, BitmapDisplayConfig config, long total, long current) {
	}

	/** 加载完成，默认显示到ImageView */
	public void onLoadCompleted(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
		if (container instanceof ImageView) {
			((ImageView) container).setImageBitmap(bitmap);
		}
	}
}
