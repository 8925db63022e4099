/*
 * Keeps an in-memory map from download URL to DownFile, with DownFileDao for saving new records
 * and loading stored ones. getDownLoadingFile creates or reuses the record when a download starts,
 * and addDownFileToList brings a stored record into the map. The state methods read or change the
 * record held for a URL.
 */
package com.app.download;

import java.util.HashMap;

public class DownFileListManager {
	private DownFileDao mDownFileDao;
	private GetDownFilePath getDownFilePath;
	private HashMap<String, DownFile> hashMap = new HashMap<String, DownFile>();
	public DownFileListManager(GetDownFilePath getDownFilePath,DownFileDao mDownFileDao){
		this.getDownFilePath = getDownFilePath;
		this.mDownFileDao = mDownFileDao;
	}
	//创建一个下载文件
	public DownFile getDownLoadingFile(String url, String saveFileName,String cacheFolder) {
		DownFile downFile = null;
		if(hashMap.containsKey(url)){
			downFile = hashMap.get(url);
		}else{
			downFile = new DownFile();
			downFile.setDownUrl(url);
			hashMap.put(url, downFile);
			mDownFileDao.save(downFile);
		}
		downFile.setState(2);
		downFile.setSaveFileName(saveFileName);
		downFile.setDownCacheFolder(cacheFolder);
		return downFile;
	}
	

	public DownFile getDownLoadFile(String url){
		DownFile downFile = null;
		if(hashMap.containsKey(url)){
			downFile = hashMap.get(url);
		}
		return downFile;
	}
	//添加到下载队列
	public void addDownFileToList(String url,String downFileName,String filePath) {
		DownFile downFile = mDownFileDao.getDownFile(url);
		if(downFile != null){
			if(downFile.getState() == 2){
				downFile.setState(3);
			}
			hashMap.put(url, downFile);
		}
	}
	
	
	/**
	 * Gives 0 for a URL that is not mapped.
	 */
	public int getDownLoadFileState(String url) {
		return hashMap.get(url) != null ? hashMap.get(url).getState() : 0;
	}


	/**
	 * The URL must already be mapped, through getDownLoadingFile or addDownFileToList.
	 */
	public void setFileState(String downUrl, int state) {
		DownFile downFile = hashMap.get(downUrl);
		downFile.setState(state);
	}
}
