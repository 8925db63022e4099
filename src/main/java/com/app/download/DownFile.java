/*
 * Persistent record of one download, mapped by ORMLite to the DownFile table, with getters and
 * setters for each column. DownFileListManager creates one per URL, saves it through DownFileDao
 * and later loads it back by URL, while the download classes read and change its state.
 */
package com.app.download;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "DownFile")
public class DownFile {
	/**
	 * ORMLite fills this key in when the row is inserted, so a new record holds 0 until it is
	 * saved.
	 */
	@DatabaseField(generatedId = true)
	private int _ID;// id
	/**
	 * Values set by the code here are 2 when a download starts and 3 when it is stopped or when a
	 * stored 2 is reloaded.
	 */
	@DatabaseField
	private int state;//下载的状态
	//下载的链接地址
	@DatabaseField
	private String downUrl;
	
	@DatabaseField
	private String downCacheFolder;
	
	@DatabaseField
	private long downLength;
	
	@DatabaseField
	private long totalLength;
	
	@DatabaseField
	private String suffix;
	
	@DatabaseField
	private String saveFileName;
	
	@DatabaseField
	private String lastFilePath;

	public int get_ID() {
		return _ID;
	}

	public void set_ID(int _ID) {
		this._ID = _ID;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getDownUrl() {
		return downUrl;
	}

	public void setDownUrl(String downUrl) {
		this.downUrl = downUrl;
	}

	public String getDownCacheFolder() {
		return downCacheFolder;
	}

	public void setDownCacheFolder(String downCacheFolder) {
		this.downCacheFolder = downCacheFolder;
	}

	public long getDownLength() {
		return downLength;
	}

	public void setDownLength(long downLength) {
		this.downLength = downLength;
	}

	public long getTotalLength() {
		return totalLength;
	}

	public void setTotalLength(long totalLength) {
		this.totalLength = totalLength;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getSaveFileName() {
		return saveFileName;
	}

	public void setSaveFileName(String saveFileName) {
		this.saveFileName = saveFileName;
	}

	public String getLastFilePath() {
		return lastFilePath;
	}

	public void setLastFilePath(String lastFilePath) {
		this.lastFilePath = lastFilePath;
	}
	
}
