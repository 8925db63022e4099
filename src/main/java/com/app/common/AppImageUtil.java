package com.app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * 图片工具
 */
public class AppImageUtil {

	/**
	 * 按2的倍数缩小解码, 使图片不超过width*height, 无法解码返回null
	 */
	public static Bitmap scaleImg(File file, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		int sampleSize = 1;
		while (options.outWidth / sampleSize > width || options.outHeight / sampleSize > height) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
	}

	/**
	 * 原样解码SD卡上的图片, 无法解码返回null
	 */
	public static Bitmap getBitmapFromSD(File file) {
		return BitmapFactory.decodeFile(file.getAbsolutePath());
	}
}
