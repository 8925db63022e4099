// Stand-in for xUtils' com.lidroid.xutils.bitmap.BitmapDisplayConfig (not served by any registry here): the settings one display call uses.
package com.lidroid.xutils.bitmap;

import android.graphics.Bitmap;

public class BitmapDisplayConfig {
	/** 解码的最大尺寸 */
	public BitmapCommonUtils.BitmapSize bitmapMaxSize;
	public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
	/** 加载中、加载失败的图片资源id，0为不设置 */
	public int loadingImage;
	public int loadFailedImage;

	public BitmapDisplayConfig copy() {
		BitmapDisplayConfig c = new BitmapDisplayConfig();
		c.bitmapMaxSize = bitmapMaxSize;
		c.bitmapConfig = bitmapConfig;
		c.loadingImage = loadingImage;
		c.loadFailedImage = loadFailedImage;
		return c;
	}
}
