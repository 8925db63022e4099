/*
 * Opens the downfile.db SQLite database through ORMLite and creates the DownFile table the first
 * time the database is made.
 */
package com.app.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 下载文件数据库: 表 DownFile 存每个下载的状态、长度和路径。
 */
public class DownFileDBHelper extends OrmLiteSqliteOpenHelper {
	private static final String DATABASE_NAME = "downfile.db";
	private static final int DATABASE_VERSION = 1;

	public DownFileDBHelper(Context context) {
		// The version passed here is what the framework compares against the stored version to
		// decide whether onUpgrade runs.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, DownFile.class);
		} catch (SQLException e) {
			// onCreate cannot throw a checked exception, so a failed table creation is rethrown
			// unchecked and stops database setup.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
	}
}
