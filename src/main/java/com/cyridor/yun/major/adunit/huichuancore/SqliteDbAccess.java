/*
 * Adapts a SQLiteDatabase to DbAccess: execSQL hands the statement and its bind arguments straight
 * to the database, which also stays public.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.database.sqlite.SQLiteDatabase;

public class SqliteDbAccess implements DbAccess {
    public final SQLiteDatabase database;

    public SqliteDbAccess(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void execSQL(String sql, Object[] args) {
        database.execSQL(sql, args);
    }
}
