package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    public boolean autoCommit = true;
    public final String databaseName;
    public final int version;

    public DatabaseHelper(Context context, String str, int i) {
        this(context, str, (SQLiteDatabase.CursorFactory) null, i);
    }

    public void onOpened(DbAccess db) {
    }

    public DatabaseHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i) {
        super(context, str, cursorFactory, i);
        this.context = context;
        this.databaseName = str;
        this.version = i;
    }

    public DbAccess wrapDatabase(SQLiteDatabase sQLiteDatabase) {
        return new SqliteDbAccess(sQLiteDatabase);
    }

    public abstract void onCreateSchema(DbAccess db);

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        onCreateSchema(wrapDatabase(sQLiteDatabase));
    }

    @Override
    public void onOpen(SQLiteDatabase sQLiteDatabase) {
        onOpened(wrapDatabase(sQLiteDatabase));
    }

    public abstract void onMigrate(DbAccess db, int i, int i2);

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        onMigrate(wrapDatabase(sQLiteDatabase), i, i2);
    }
}
