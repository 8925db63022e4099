/*
 * Displays images in ImageViews through one shared xUtils BitmapUtils, which the first getInstance
 * call creates with the RGB_565 config, so getInstance must run before setMaxSize or any display
 * call. The display overloads write their placeholder images into that shared instance before each
 * load, so a placeholder stays in effect for later calls that don't set one. Loads that use
 * CustomBitmapLoadCallBack fade each URI in on its first successful display only. The other
 * methods read, measure or clear the disk cache of the same BitmapUtils.
 */
package com.app.imageload.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapCommonUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.lidroid.xutils.bitmap.display.BitmapUtils;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ImageLoader {
	private static BitmapUtils bitmapUtils;
	private static ImageLoader imageLoader;

	private ImageLoader() {

	}

	/**
	 * Only the first call's Context builds the BitmapUtils, and later calls ignore c; RGB_565
	 * keeps 2 bytes per pixel instead of 4 for ARGB_8888.
	 */
	public static ImageLoader getInstance(Context c) {
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(c);
			bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		}
		if (imageLoader == null) {
			imageLoader = new ImageLoader();
		}
		return imageLoader;
	}

	/**
	 * Caps decoded bitmaps at the screen size scaled down by multiple, and fails if getInstance
	 * has not yet created bitmapUtils.
	 */
	public static void setMaxSize(Context c, int multiple) {
		bitmapUtils.configDefaultBitmapMaxSize(BitmapCommonUtils.getScreenSize(c).scaleDown(multiple));
	}
	
	public void display(ImageView imageView, String uri) {
		bitmapUtils.display(imageView, uri, new CustomBitmapLoadCallBack());
	}
	
	/**
	 * One drawable serves as both the loading and the failed image; both settings persist on the
	 * shared BitmapUtils.
	 */
	public void display(ImageView imageView, String uri, int defaultImg) {
		bitmapUtils.configDefaultLoadingImage(defaultImg);
		bitmapUtils.configDefaultLoadFailedImage(defaultImg);
		bitmapUtils.display(imageView, uri, new CustomBitmapLoadCallBack());
		
	}
	
	public void display(ImageView imageView, String uri, int defaultImg, int failImg) {
		bitmapUtils.configDefaultLoadingImage(defaultImg);
		bitmapUtils.configDefaultLoadFailedImage(failImg);
		bitmapUtils.display(imageView, uri, new CustomBitmapLoadCallBack());
	}
	
	/**
	 * The caller's callback replaces CustomBitmapLoadCallBack, so this load gets no fade-in.
	 */
	public void display(ImageView imageView, String uri, int defaultImg, DefaultBitmapLoadCallBack<ImageView> callBack) {
		bitmapUtils.configDefaultLoadingImage(defaultImg);
		bitmapUtils.configDefaultLoadFailedImage(defaultImg);
		bitmapUtils.display(imageView, uri, callBack);
		
	}
	
	/**
	 * A null or already recycled bitmap is skipped, but a GC is requested either way.
	 */
	public void recycle(Bitmap bm) {
		if(bm!=null&&!bm.isRecycled()) {
			bm.recycle();
		}
		System.gc();
	}
	
	public String getDiskCachePath() {
		return bitmapUtils.getDiskCachePath();
	}
	
	/**
	 * Adds the lengths of the cache directory's direct entries only; a missing or unreadable
	 * directory gives listFiles null and a size of 0.
	 */
	public long getDiskCacheSize() {
		long size = 0;
		File file = new File(bitmapUtils.getDiskCachePath());
		File[] files = file.listFiles();
		if(files!=null) {
			for (File currFile : files) {
				size+=currFile.length();
			}
		}
		return size;
	}
	
	public void clearDiskCache() {
		bitmapUtils.clearDiskCache();
	}
	
	public static BitmapUtils getBitmapUtils() {
		return bitmapUtils;
	}
	
	private static class CustomBitmapLoadCallBack extends DefaultBitmapLoadCallBack<ImageView> {
		/**
		 * Static, so it is shared by every callback instance; it gains one entry per distinct URI
		 * and is never cleared.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
		@Override
		public void onLoading(ImageView container, String uri,
				BitmapDisplayConfig config, long total, long current) {
			int percent = (int)(100*current/total);
		}

		@Override
		public void onLoadCompleted(ImageView container, String uri,
				Bitmap bitmap, BitmapDisplayConfig config,
				BitmapLoadFrom from) {
			container.setImageBitmap(bitmap);
            // A null bitmap is not recorded, so a later successful load of the same URI still
            // fades in.
            boolean firstDisplay = !displayedImages.contains(uri);
            if (firstDisplay&&bitmap != null) {
            	FadeInBitmapDisplayer.animate(container, 1000);
            	displayedImages.add(uri);
            }
		}
	}
	
	
	
	
}
