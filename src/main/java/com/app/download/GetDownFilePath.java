/*
 * Picks and creates the folder downloads are written to, under app-specific storage.
 */
package com.app.download;

import android.content.Context;

import java.io.File;

/**
 * 下载文件的存放目录: 应用的外部文件目录 (没有外部存储时用缓存目录), 给了缓存文件夹时在它下面。
 */
public class GetDownFilePath {
	private Context context;

	public GetDownFilePath(Context context) {
		this.context = context;
	}

	//下载文件夹, cacheFolder 可为 null
	public File getFolder(String cacheFolder) {
		File folder = context.getExternalFilesDir(null);
		// Falls back to internal cache when external storage gives no folder.
		if (folder == null) {
			folder = context.getCacheDir();
		}
		if (cacheFolder != null) {
			folder = new File(folder, cacheFolder);
		}
		// Creates any missing folders on each call; existing folders are left as they are.
		folder.mkdirs();
		return folder;
	}
}
