/*
 * Starts a DownloadThread for a DownFile and receives its progress, finish, failure and
 * full-storage calls on that background thread. Each call is posted to a main-looper Handler, so
 * the listener and the manager are only touched on the main thread. Finish, failure and full
 * storage also call removeLoader on DownLoadFileMananger before anything else.
 */
package com.app.download;

import android.os.Handler;
import android.os.Looper;

/**
 * 下载一个 DownFile: 由 DownloadThread 下载, 进度、完成和失败在主线程告知监听。
 */
public class FileDownloader {
	/** 下载完成的状态 (2 下载中, 3 已停止) */
	public static final int STATE_FINISH = 4;
	/**
	 * Package-private so DownloadThread can reach the Dao and folder lookup directly.
	 */
	DownFileDao mDownFileDao;
	GetDownFilePath getDownFilePath;
	private DownLoadFileMananger manager;
	private IDownLoadListener downLoadListener;
	/**
	 * Holds only the latest thread; calling download again replaces this reference while the
	 * earlier thread keeps running.
	 */
	private DownloadThread thread;
	private Handler handler = new Handler(Looper.getMainLooper());

	public interface IDownLoadListener {
		public void onProgress(DownFile downFile);//下载进度
		public void onFinish(DownFile downFile);//下载完成
		public void onFailure(DownFile downFile, Exception e);//下载失败
	}

	public FileDownloader(DownFileDao mDownFileDao, GetDownFilePath getDownFilePath, DownLoadFileMananger manager) {
		this.mDownFileDao = mDownFileDao;
		this.getDownFilePath = getDownFilePath;
		this.manager = manager;
	}

	public void setDownLoadListener(IDownLoadListener downLoadListener) {
		this.downLoadListener = downLoadListener;
	}

	//开始下载
	public void download(DownFile downFile) {
		thread = new DownloadThread(this, downFile);
		thread.start();
	}

	public DownloadThread getThreads() {
		return thread;
	}

	/**
	 * The posted runnable reads the same DownFile the thread keeps changing, so the listener may
	 * see a later length than when this was called.
	 */
	void onProgress(final DownFile downFile) {
		handler.post(new Runnable() {
			public void run() {
				if (downLoadListener != null) {
					downLoadListener.onProgress(downFile);
				}
			}
		});
	}

	void onFinish(final DownFile downFile) {
		handler.post(new Runnable() {
			public void run() {
				// The manager drops this loader before the listener hears of it.
				manager.removeLoader(downFile);
				if (downLoadListener != null) {
					downLoadListener.onFinish(downFile);
				}
			}
		});
	}

	void onFailure(final DownFile downFile, final Exception e) {
		handler.post(new Runnable() {
			public void run() {
				manager.removeLoader(downFile);
				if (downLoadListener != null) {
					downLoadListener.onFailure(downFile, e);
				}
			}
		});
	}

	//存储空间不足
	void onSdFill(final DownFile downFile) {
		// Full storage tells the manager, not the listener.
		handler.post(new Runnable() {
			public void run() {
				manager.removeLoader(downFile);
				manager.sdFillMsg();
			}
		});
	}
}
