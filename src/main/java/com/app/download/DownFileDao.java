/*
 * Stores and finds DownFile rows through an ORMLite Dao, keeping at most one row per download
 * address when saving new objects.
 */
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
			// Each DownFileDao builds its own helper and Dao over the same database file.
			dao = new DownFileDBHelper(context).getDao(DownFile.class);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 保存: 每个地址一行; 新文件 (_ID 为 0) 的地址已有行时更新那一行, 否则插入。
	 */
	public void save(DownFile downFile) {
		try {
			// For example, a new DownFile whose address is already stored as row 7 takes id 7, so
			// createOrUpdate rewrites row 7 instead of adding a second row.
			if (downFile.get_ID() == 0) {
				DownFile row = getDownFile(downFile.getDownUrl());
				if (row != null) {
					downFile.set_ID(row.get_ID());
				}
			}
			dao.createOrUpdate(downFile);
		} catch (SQLException e) {
			// Errors are only printed; the caller is not told the save failed.
			e.printStackTrace();
		}
	}

	/**
	 * 按下载地址查找, 没有时返回 null。
	 */
	public DownFile getDownFile(String url) {
		try {
			// SelectArg binds the address as a query argument rather than splicing it into the SQL
			// text.
			return dao.queryBuilder().where().eq("downUrl", new SelectArg(url)).queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}
}
