/*
 * Turns Uris into file paths or bitmaps through the content resolver, and finds the newest video
 * in the media store.
 */
package com.app.media;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/**
 * 由Uri得到媒体文件的路径或位图
 */
public class GetMediaUrlUtil {

	/**
	 * file或媒体库content Uri对应的文件路径, 找不到时返回null
	 */
	public static String getPathByUri(Activity activity, Uri uri) {
		// A file Uri already carries the path, so no query is needed.
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		// Any other Uri is queried for its data column; a Uri without that column or row gives
		// null.
		return queryData(activity, uri, null);
	}

	/**
	 * 媒体库中最新一段视频的路径
	 */
	public static String getLastVedioUrl(Activity activity) {
		// Sorted by date added, newest first, so the first row is the latest video.
		return queryData(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				MediaStore.Video.Media.DATE_ADDED + " DESC");
	}

	private static String queryData(Activity activity, Uri uri, String sortOrder) {
		// Only the DATA column, the file path, is read, which is why getString(0) is used below.
		String[] projection = { MediaStore.MediaColumns.DATA };
		Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, sortOrder);
		if (cursor == null) {
			return null;
		}
		try {
			// An empty result gives null; the cursor is closed either way.
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * 解码Uri指向的图片, 失败返回null
	 */
	public static Bitmap decodeUriAsBitmap(Uri uri, Activity activity) {
		try {
			// Works for any Uri the resolver can open, file and content alike.
			InputStream in = activity.getContentResolver().openInputStream(uri);
			try {
				// The bitmap is full size; a stream that is not an image yields null from the
				// decoder.
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
