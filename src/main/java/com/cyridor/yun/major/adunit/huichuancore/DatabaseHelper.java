/*
 * Adapts SQLiteOpenHelper's lifecycle to a DbAccess abstraction: onCreate, onOpen and onUpgrade
 * each wrap the raw SQLiteDatabase through wrapDatabase and forward it to onCreateSchema, onOpened
 * or onMigrate. Subclasses must supply schema creation and migration, while onOpened is an empty
 * hook they may override. The constructor keeps the context, name and version that it also passes
 * to the superclass.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    public boolean autoCommit = true;
    public final String databaseName;
    public final int version;

    public DatabaseHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    public void onOpened(DbAccess db) {
    }

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
        this.context = context;
        this.databaseName = name;
        this.version = version;
    }

    /**
     * Each callback calls this again, so every callback gets its own new SqliteDbAccess;
     * overriding it changes the DbAccess implementation that all three hooks receive.
     */
    public DbAccess wrapDatabase(SQLiteDatabase db) {
        return new SqliteDbAccess(db);
    }

    public abstract void onCreateSchema(DbAccess db);

    @Override
    public void onCreate(SQLiteDatabase db) {
        onCreateSchema(wrapDatabase(db));
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        onOpened(wrapDatabase(db));
    }

    public abstract void onMigrate(DbAccess db, int oldVersion, int newVersion);

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onMigrate(wrapDatabase(db), oldVersion, newVersion);
    }
}
