/*
 * A single shared instance that opens a database file by its path. Each call opens a new
 * connection in its own Database, which the caller closes.
 */
package org.tensorflow.contrib.tmall.sqlite;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

public class DbManager {

    private static final DbManager INSTANCE = new DbManager();

    public static DbManager getInstance() {
        return INSTANCE;
    }

    /**
     * 打开该路径的数据库，不存在时创建
     */
    @NonNull
    public Database openOrCreateDatabase(@NonNull String path) {
        return new Database(SQLiteDatabase.openOrCreateDatabase(path, null));
    }
}
