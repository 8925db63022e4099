/*
 * Runs one download: requests the rest of the file, checks free space, appends bytes while the
 * running flag stays set, and records every outcome in the DownFile row before telling
 * FileDownloader.
 */
package com.app.download;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载线程: 从 downLength 起请求 (Range), 从 downLength 处写入文件 saveFileName。setRunning(false) 后写完手中
 * 一块就停, 已写的部分和长度保留, 再次开始时续传。
 */
public class DownloadThread extends Thread {
	private FileDownloader downloader;
	private DownFile downFile;
	/**
	 * volatile so a setRunning(false) from another thread is seen by the read loop.
	 */
	private volatile boolean running = true;

	public DownloadThread(FileDownloader downloader, DownFile downFile) {
		this.downloader = downloader;
		this.downFile = downFile;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		DownFileDao dao = downloader.mDownFileDao;
		HttpURLConnection conn = null;
		try {
			File folder = downloader.getDownFilePath.getFolder(downFile.getDownCacheFolder());
			File file = new File(folder, downFile.getSaveFileName());
			conn = (HttpURLConnection) new URL(downFile.getDownUrl()).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			// With bytes already saved, asks the server to start at that offset.
			if (downFile.getDownLength() > 0) {
				conn.setRequestProperty("Range", "bytes=" + downFile.getDownLength() + "-");
			}
			int code = conn.getResponseCode();
			// A 200 means the server ignored the range and sends the whole file; a 206 continues;
			// any other code counts as failure.
			if (code == HttpURLConnection.HTTP_OK) {
				downFile.setDownLength(0);//服务器返回整个文件, 从头写
			} else if (code != HttpURLConnection.HTTP_PARTIAL) {
				throw new IOException("HTTP " + code + " " + downFile.getDownUrl());
			}
			// Total is what is already saved plus what this response will send, e.g. resuming at
			// 1000 with 4000 bytes sent gives 5000.
			downFile.setTotalLength(downFile.getDownLength() + conn.getContentLengthLong());
			// Only the bytes still to come must fit; when they don't, the row is marked 3
			// (stopped) and FileDownloader is told storage is full.
			if (folder.getUsableSpace() < downFile.getTotalLength() - downFile.getDownLength()) {
				downFile.setState(3);
				dao.save(downFile);
				downloader.onSdFill(downFile);
				return;
			}
			// Saved before reading so the stored row already holds the total length.
			dao.save(downFile);
			InputStream in = conn.getInputStream();
			RandomAccessFile out = new RandomAccessFile(file, "rw");
			out.setLength(downFile.getDownLength());//从行里存的长度续写, 文件多出的部分丢弃
			out.seek(downFile.getDownLength());
			byte[] buffer = new byte[8192];
			int len = 0;
			try {
				// running is checked before each read, so after a stop the chunk in hand is
				// written and the loop ends with len not -1.
				while (running && (len = in.read(buffer)) != -1) {
					out.write(buffer, 0, len);
					// Length grows per chunk and each chunk posts one progress callback.
					downFile.setDownLength(downFile.getDownLength() + len);
					downloader.onProgress(downFile);
				}
			} finally {
				out.close();
				in.close();
			}
			// len is -1 only when the stream ended, which is the one case treated as finished.
			if (len == -1) {
				downFile.setState(FileDownloader.STATE_FINISH);
				downFile.setLastFilePath(file.getAbsolutePath());
			}
			// Saved whether finished or stopped, so a later start resumes from the stored length.
			dao.save(downFile);
			if (len == -1) {
				downloader.onFinish(downFile);
			}
		} catch (IOException e) {
			// Any I/O failure, HTTP errors included, leaves state 3 and keeps the saved length so
			// the download can be started again.
			downFile.setState(3);
			dao.save(downFile);
			downloader.onFailure(downFile, e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
