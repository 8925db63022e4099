/*
 * Reads a video's duration from its metadata and decides if it is short enough to upload.
 */
package com.app.media;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;

/**
 * 视频时长是否在可上传的范围内
 */
public class VideoTimeCompute {
	/** 可上传视频的最长时长(毫秒) */
	public static final long MAX_VIDEO_TIME = 60 * 1000;

	public static boolean isCanUpload(Uri uri, Activity activity) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		String duration = null;
		try {
			retriever.setDataSource(activity, uri);
			duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
		} catch (RuntimeException e) {
			// 读不出的视频不可上传
		}
		try {
			// Released in its own try so the result still comes back if release throws.
			retriever.release();
		} catch (IOException e) {
		}
		// "60000" passes and "60001" fails; a video with no readable duration fails.
		return duration != null && Long.parseLong(duration) <= MAX_VIDEO_TIME;
	}
}
