/*
 * Database operations for cached records, with signatures shaped like Android's SQLiteDatabase and
 * a Cursor from the imported sqlite package.
 */
package com.elravo.dai.cache;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.tensorflow.contrib.tmall.sqlite.Cursor;

/**
 * 缓存记录的数据库
 */
public interface RecordDb {

    /**
     * open takes a directory plus a name, while openDatabase takes only a name.
     */
    void open(@NonNull String databasePath, @NonNull String databaseName);

    void openDatabase(@NonNull String databaseName);

    void close();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    void execSQL(@NonNull String sql);

    long insert(String table, ContentValues values);

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);

    int delete(String table, String whereClause, String[] whereArgs);

    /**
     * Can return null, so callers must check before reading rows.
     */
    @Nullable
    Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy
            , String having, String orderBy, String limit);
}
