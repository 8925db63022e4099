/*
 * Entry point for downloads: it builds the DAO, path helper and list manager from a Context and
 * keeps one FileDownloader per URL in a ConcurrentHashMap. startDownLoad hands the URL's DownFile
 * to a new downloader, or gives a running one the new listener. stopDownload and releaseThread
 * halt download threads and drop their entries, and removeLoader drops an entry without touching
 * its thread. sdFillMsg passes a storage-full event to the optional listener.
 */
package com.app.download;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DownLoadFileMananger {
	//下载文件加入队列管理
	private DownFileListManager fileListManager;
	//文件下载存储路径管理
	private GetDownFilePath getDownFilePath;
	//下载管理
	private ConcurrentHashMap<String, FileDownloader> fileDownloaders = null;
	//数据库
	private DownFileDao mDownFileDao;
	public interface ISDUseSizeListener{
		public void sdSizeFill();//sd卡满提示
	}
	//sd卡容量空间检测事件
	private ISDUseSizeListener useSizeListener;
	//下载存放文件夹
	private String saveCacheFolder;//文件夹
	
	/**
	 * Leaves the cache folder null, and that null is what reaches the list manager with each
	 * download.
	 */
	public DownLoadFileMananger(Context context,ISDUseSizeListener useSizeListener){
		this(context, null, useSizeListener);
	}
	
	public DownLoadFileMananger(Context context,String folderName,ISDUseSizeListener useSizeListener) {
		fileDownloaders = new ConcurrentHashMap<String, FileDownloader>();
		mDownFileDao = new DownFileDao(context);
		getDownFilePath = new GetDownFilePath(context);
		fileListManager = new DownFileListManager(getDownFilePath,mDownFileDao);
		saveCacheFolder = folderName;
		this.useSizeListener = useSizeListener;
	}
	
	/**
	 * downFileName is passed on together with the folder chosen in the constructor.
	 */
	public void addDownFileToList(String url,String downFileName){
		fileListManager.addDownFileToList(url,downFileName,saveCacheFolder);
	}
	
	//开始下载文件
	public void startDownLoad(String url,String saveFileName,FileDownloader.IDownLoadListener downLoadListener){
		// A URL that is still downloading keeps its one downloader, which now reports to this listener.
		FileDownloader running = fileDownloaders.get(url);
		if (running != null) {
			running.setDownLoadListener(downLoadListener);
			return;
		}
		// The record is created or reused and marked 2 before the downloader gets it.
		DownFile downFile = fileListManager.getDownLoadingFile(url,saveFileName,saveCacheFolder);
		FileDownloader fileDownloader = new FileDownloader(mDownFileDao,getDownFilePath,this);
		fileDownloader.setDownLoadListener(downLoadListener);
		fileDownloader.download(downFile);
		// Registered after download() is called.
		fileDownloaders.put(downFile.getDownUrl(), fileDownloader);
	}
	
	//文件
	public DownFile getDownFile(String url){
		return fileListManager.getDownLoadFile(url);
	}
	
	//停止下载
	public void stopDownload(String downloadUrl) {
		FileDownloader fileDownloader = fileDownloaders.get(downloadUrl);
		if (fileDownloader != null) {
			DownloadThread downloadThread = fileDownloader.getThreads();
			if (downloadThread != null) {
				downloadThread.setRunning(false);
				fileDownloaders.remove(downloadUrl);
			}
		}
		fileListManager.setFileState(downloadUrl, 3);
	}
	
	//释放下载的线程
	public void releaseThread(){
		Set<Map.Entry<String, FileDownloader>> fileDownSet = fileDownloaders.entrySet();
		// Removing through the iterator is allowed on a ConcurrentHashMap view; downloaders with
		// no thread stay in the map.
		for(Iterator<Map.Entry<String, FileDownloader>> it = fileDownSet.iterator();it.hasNext();){
			Map.Entry<String, FileDownloader> entry = it.next();
			FileDownloader fileDownloader = entry.getValue();
			if(fileDownloader != null){
				DownloadThread downloadThread = fileDownloader.getThreads();
				if (downloadThread != null) {
					downloadThread.setRunning(false);
					it.remove();
				}
			}
		}
	}
	//移除下载的线程
	public void removeLoader(DownFile downFile) {
		fileDownloaders.remove(downFile.getDownUrl());
	}

	/**
	 * Returns the field itself, so changes made by callers act on this manager's map.
	 */
	public ConcurrentHashMap<String, FileDownloader> getFileDownloaders() {
		return fileDownloaders;
	}
	
	/**
	 * Does nothing when no listener was given.
	 */
	public void sdFillMsg(){
		if(useSizeListener != null){
			useSizeListener.sdSizeFill();
		}
	}
}
