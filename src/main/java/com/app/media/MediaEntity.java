/*
 * Mutable holder for one captured or picked media item, with no logic; the Uri is stored as its
 * string form.
 */
package com.app.media;

import android.graphics.Bitmap;

/**
 * 获取到的媒体: 位图, 类型(1视频, 2照片, 3剪切图片), 文件路径和Uri
 */
public class MediaEntity {
	private Bitmap bitmap;
	/**
	 * Nothing here ties this code to which of bitmap and mediaPath are actually set.
	 */
	private int mediaFlag;
	private String mediaPath;
	private String uri;

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public int getMediaFlag() {
		return mediaFlag;
	}

	public void setMediaFlag(int mediaFlag) {
		this.mediaFlag = mediaFlag;
	}

	public String getMediaPath() {
		return mediaPath;
	}

	public void setMediaPath(String mediaPath) {
		this.mediaPath = mediaPath;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}
}
