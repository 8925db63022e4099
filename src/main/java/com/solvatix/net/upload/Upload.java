/*
 * Mutable holder for upload progress: a done count, a total and an in-progress flag, each set
 * directly with no range checks.
 */
package com.solvatix.net.upload;

public class Upload {
	private long proccess;
	private long total;
	private boolean uploading;
	
	public boolean isUploading() {
		return uploading;
	}
	public void setUploading(boolean uploading) {
		this.uploading = uploading;
	}
	public long getProccess() {
		return proccess;
	}
	public void setProccess(long proccess) {
		this.proccess = proccess;
	}
	public long getTotal() {
		return total;
	}
	public void setTotal(long total) {
		this.total = total;
	}
}
