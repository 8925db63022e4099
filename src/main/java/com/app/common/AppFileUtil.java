/*
 * Copies one file to another path with plain streams and reports the outcome as a boolean instead
 * of throwing.
 */
package com.app.common;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class AppFileUtil {

	/**
	 * 把source文件复制为target, 成功返回true
	 */
	public static boolean writeFileToDir(String source, String target) {
		try {
			InputStream in = new FileInputStream(source);
			try {
				OutputStream out = new FileOutputStream(target);
				try {
					// Copies in 8 KB chunks and writes only the len bytes each read returned.
					byte[] buffer = new byte[8192];
					int len;
					while ((len = in.read(buffer)) != -1) {
						out.write(buffer, 0, len);
					}
				} finally {
					// The nested finally blocks close the output and then the input even when a
					// read or write throws; any IOException, including a missing source, gives
					// false.
					out.close();
				}
			} finally {
				in.close();
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
