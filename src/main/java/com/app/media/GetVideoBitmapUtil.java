/*
 * Creates a MINI_KIND video thumbnail with ThumbnailUtils, which returns null when no frame can be
 * extracted.
 */
package com.app.media;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

/**
 * 将视频转换为位图
 */
public class GetVideoBitmapUtil {
	
	/**
	 * 从一个视频文件中获取位图
	 * @param videoPath
	 * @return Bitmap
	 */
	public static Bitmap getVideoBitmap(String videoPath) {
		return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
	}
	
}
