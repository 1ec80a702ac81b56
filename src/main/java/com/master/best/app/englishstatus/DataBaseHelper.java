/*
 * Copies a prebuilt SQLite database from the app's assets into the databases folder once, then
 * opens it through SQLiteOpenHelper. onCreate and onUpgrade are empty, so the tables and rows come
 * only from the asset. For that reason createDataBase must run before the first
 * getReadableDatabase.
 */
package com.master.best.app.englishstatus;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "status.db";
	private final Context myContext;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		myContext = context;
	}

	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		// Only existence is checked, so a file that getReadableDatabase had already created empty
		// would be kept and never replaced.
		if (!dbFile.exists()) {
			dbFile.getParentFile().mkdirs();
			try (InputStream in = myContext.getAssets().open(DB_NAME)) {
				Files.copy(in, dbFile.toPath());
			}
		}
	}

	public void openDataBase() throws SQLException {
		getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
