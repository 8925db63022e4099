package com.app.download;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;

/**
 * DownFile 的数据库操作 (ORMLite)。
 */
public class DownFileDao {
	private Dao<DownFile, Integer> dao;

	public DownFileDao(Context context) {
		try {
			dao = new DownFileDBHelper(context).getDao(DownFile.class);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 保存: 新文件 (_ID 为 0) 插入, 否则更新。
	 */
	public void save(DownFile downFile) {
		try {
			dao.createOrUpdate(downFile);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 按下载地址查找, 没有时返回 null。
	 */
	public DownFile getDownFile(String url) {
		try {
			return dao.queryBuilder().where().eq("downUrl", new SelectArg(url)).queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}
}
