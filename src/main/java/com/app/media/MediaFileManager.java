/*
 * Creates image files in the app's pictures folder and writes bitmaps to disk as JPEG.
 */
package com.app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 应用媒体文件夹中的图片文件
 */
public class MediaFileManager {

	/**
	 * 在应用的图片文件夹中新建一个不重名的图片文件
	 */
	public static File newMediaFile(Context context) {
		File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		// Makes the folder if missing before a file is created in it.
		dir.mkdirs();
		try {
			// createTempFile adds a random part and creates the file empty, so two calls in the
			// same millisecond still get different names.
			return File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", dir);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 把位图以JPEG写入path, 返回path, 失败返回null
	 */
	public static String writeBitmapToDisk(Bitmap bitmap, String path) {
		try {
			FileOutputStream out = new FileOutputStream(path);
			try {
				// Quality 100 keeps the most detail at the largest size.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			} finally {
				out.close();
			}
			return path;
		} catch (IOException e) {
			return null;
		}
	}
}
