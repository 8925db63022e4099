/*
 * Decodes image files into bitmaps, either whole or shrunk by a power-of-two sample size, through
 * one helper that opens and closes the stream.
 */
package com.app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 图片工具
 */
public class AppImageUtil {

	/**
	 * 按2的倍数缩小解码, 使图片不超过width*height, 无法解码返回null
	 */
	public static Bitmap scaleImg(File file, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the size into outWidth and outHeight, without pixels.
		options.inJustDecodeBounds = true;
		decode(file, options);
		int sampleSize = 1;
		// Doubles until both sides fit, e.g. a 4000x3000 image into 1000x1000: 2000x1500 is too
		// wide, 1000x750 fits, so sampleSize is 4.
		while (options.outWidth / sampleSize > width || options.outHeight / sampleSize > height) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return decode(file, options);
	}

	/**
	 * 原样解码SD卡上的图片, 无法解码返回null
	 */
	public static Bitmap getBitmapFromSD(File file) {
		return decode(file, null);
	}

	private static Bitmap decode(File file, BitmapFactory.Options options) {
		try {
			FileInputStream in = new FileInputStream(file);
			try {
				return BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
