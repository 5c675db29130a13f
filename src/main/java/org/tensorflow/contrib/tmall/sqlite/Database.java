/*
 * Runs caller-written SQL on one SQLiteDatabase with positional bind arguments. insert, update and
 * delete compile a statement, bind it, execute it and close it. query returns a wrapped cursor
 * that the caller closes. Transaction calls pass straight through, in the usual order of begin,
 * mark successful, then end.
 */
package org.tensorflow.contrib.tmall.sqlite;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Android SQLite 数据库，执行调用方拼好的 SQL
 */
public class Database {

    @NonNull
    private final SQLiteDatabase database;

    /**
     * Package-private: instances come from DbManager.
     */
    Database(@NonNull SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql, @Nullable Object[] bindArgs) {
        // Null arguments use the plain execSQL overload.
        if (bindArgs == null) {
            database.execSQL(sql);
        } else {
            database.execSQL(sql, bindArgs);
        }
    }

    public long insert(String sql, @Nullable Object[] bindArgs) {
        try (SQLiteStatement statement = compile(sql, bindArgs)) {
            // Returns the new row's id, or -1 when the insert fails.
            return statement.executeInsert();
        }
    }

    public int update(String sql, @Nullable Object[] bindArgs) {
        try (SQLiteStatement statement = compile(sql, bindArgs)) {
            return statement.executeUpdateDelete();
        }
    }

    public int delete(String sql, @Nullable String[] whereArgs) {
        // Delete shares update's path, since both return the count of changed rows.
        return update(sql, whereArgs);
    }

    public Cursor query(String sql, @Nullable String[] selectionArgs) {
        return new Cursor(database.rawQuery(sql, selectionArgs));
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public void close() {
        database.close();
    }

    private SQLiteStatement compile(String sql, @Nullable Object[] bindArgs) {
        SQLiteStatement statement = database.compileStatement(sql);
        if (bindArgs != null) {
            for (int i = 0; i < bindArgs.length; i++) {
                // SQLite bind indexes start at 1, so arguments {a, b} bind to the first and second
                // placeholders, each by its runtime type.
                DatabaseUtils.bindObjectToProgram(statement, i + 1, bindArgs[i]);
            }
        }
        return statement;
    }
}
