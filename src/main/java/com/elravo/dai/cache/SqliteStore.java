/*
 * Implements RecordDb over a Database obtained from DbManager, building INSERT, UPDATE and DELETE
 * statements by hand and SELECT statements with SQLiteQueryBuilder. A reference count guards the
 * connection: open sets it to 1, each operation raises it for its duration, and close drops the
 * initial reference, so reaching zero closes the Database and clears the field. insert, update,
 * delete and query check the field first and return -1 or null when it is null. Transaction calls
 * and execSQL acquire first, so after close they throw IllegalStateException until open runs
 * again.
 */
package com.elravo.dai.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.dai.DbConstants;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;

import java.io.File;

import org.tensorflow.contrib.tmall.sqlite.Cursor;
import org.tensorflow.contrib.tmall.sqlite.Database;
import org.tensorflow.contrib.tmall.sqlite.DbManager;

/**
 * SQLite 实现类
 */
public class SqliteStore implements RecordDb {

    @Nullable
    private Database database;
    /**
     * Starts at 1 for the reference owned by the opener; open resets it to 1 whenever it creates a
     * Database.
     */
    private int referenceCount = 1;
    /**
     * Indexed by the SQLiteDatabase CONFLICT_* values 0 through 5, one entry each; index 0, used
     * by CONFLICT_NONE, is a literal rather than a decoded fragment. Any value outside that range
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] conflictClauses = {"", StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")};

    /**
     * Runs a statement inside the reference count; with a null Database it does nothing and
     * reports nothing.
     */
    private void execWithArgs(String sql, Object[] bindArgs) {
        acquireReference();
        try {
            if (database != null) {
                this.database.execSQL(sql, bindArgs);
            }
        } finally {
            releaseReference();
        }
    }

    /**
     * Refuses new work once the count has reached zero, which happens after close releases the
     * last reference. For example, during an insert a count of 1 goes to 2 and then back to 1.
     */
    private void acquireReference() {
        synchronized (this) {
            if (this.referenceCount <= 0) {
                throw new IllegalStateException(StringDecoder.decode(""
                ) + this);
            }
            this.referenceCount += 1;
        }
    }


    private void ensureDirectory(@NonNull final String databasePath) {
        final File dir = new File(databasePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Any Throwable is printed and turned into -1, the same value returned when the Database is
     * null, so -1 alone does not tell the two cases apart.
     */
    private long insertWithOnConflict(String table, String nullColumnHack, ContentValues initialValues, int conflictAlgorithm) {
        if (database == null) {
            return -1;
        }
        acquireReference();
        try {
            StringBuilder sql = new StringBuilder();
            sql.append(StringDecoder.decode(""));
            sql.append(conflictClauses[conflictAlgorithm]);
            sql.append(StringDecoder.decode(""));
            sql.append(table);
            sql.append('(');

            Object[] bindArgs = null;
            // A null or empty ContentValues leaves bindArgs null and takes the nullColumnHack
            // branch instead of listing columns.
            int size = (initialValues != null && initialValues.size() > 0) ? initialValues.size() : 0;
            if (size > 0) {
                bindArgs = new Object[size];
                int i = 0;
                // Column names are appended and their values stored in bindArgs in the same keySet
                // order, so the n-th placeholder fragment matches the n-th value.
                for (final String colName : initialValues.keySet()) {
                    sql.append((i > 0) ? StringDecoder.decode("") : "");
                    sql.append(colName);
                    bindArgs[i++] = initialValues.get(colName);
                }
                sql.append(')');
                sql.append(StringDecoder.decode(""));
                for (i = 0; i < size; i++) {
                    sql.append(StringDecoder.decode((i > 0) ? "" : ""));
                }
            } else {
                sql.append(nullColumnHack + StringDecoder.decode(""));
            }
            sql.append(')');

            return database.insert(sql.toString(), bindArgs);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            releaseReference();
        }
        return -1;
    }

    /**
     * The zero test is taken under the lock, but onAllReferencesReleased runs outside it; that
     * method takes the lock again before closing.
     */
    private void releaseReference() {
        boolean refCountIsZero = false;
        synchronized (this) {
            refCountIsZero = ((referenceCount - 1) == 0);
            referenceCount--;
        }
        if (refCountIsZero) {
            onAllReferencesReleased();
        }
    }


    /**
     * Returns -1 without touching the database when there is nothing to set. Unlike insert,
     * exceptions from the Database propagate to the caller once the reference is released.
     */
    private int updateWithOnConflict(String table, ContentValues values, String whereClause, String[] whereArgs, int conflictAlgorithm) {
        if (database == null || values == null || values.size() == 0) {
            return -1;
        }
        acquireReference();
        try {
            StringBuilder sql = new StringBuilder(120);
            sql.append(StringDecoder.decode(""));
            sql.append(conflictClauses[conflictAlgorithm]);
            sql.append(table);
            sql.append(StringDecoder.decode(""));
            final int setValuesSize = values.size();
            // SET values fill bindArgs first and whereArgs follow, so placeholders in whereClause
            // must come after the SET ones. For values {a, b} and whereArgs {x}, numValues is 3
            // and bindArgs is [a, b, x].
            final int numValues = setValuesSize + (whereArgs == null ? 0 : whereArgs.length);
            Object[] bindArgs = new Object[numValues];
            int i = 0;
            for (final String colName : values.keySet()) {
                sql.append((i > 0) ? StringDecoder.decode("") : "");
                sql.append(colName);
                bindArgs[i++] = values.get(colName);
                sql.append(StringDecoder.decode(""));
            }
            if (whereArgs != null) {
                for (i = setValuesSize; i < numValues; i++) {
                    bindArgs[i] = whereArgs[i - setValuesSize];
                }
            }
            if (!TextUtils.isEmpty(whereClause)) {
                sql.append(StringDecoder.decode(""));
                sql.append(whereClause);
            }


            return database.update(sql.toString(), bindArgs);
        } finally {
            releaseReference();
        }
    }


    /**
     * Only the directory comes from databasePath; the name handed to openOrCreateDatabase is a
     * decoded constant, and databaseName is not read. A second open while a Database exists
     * changes neither the field nor the count.
     */
    @Override
    public void open(@NonNull final String databasePath, @NonNull String databaseName) {
        ensureDirectory(databasePath);
        synchronized (this) {
            if (database == null) {
                database = DbManager.getInstance().openOrCreateDatabase(StringDecoder.decode(""));
                referenceCount = 1;
            }
        }
    }

    @Override
    public void beginTransaction() {
        acquireReference();
        try {
            if (database != null) {
                database.beginTransaction();
            }
        } finally {
            releaseReference();
        }
    }

    /**
     * Opens under the fixed DbConstants.DB_DIR directory.
     */
    @Override
    public void openDatabase(@NonNull String databaseName) {
        open(DbConstants.DB_DIR, databaseName);
    }

    /**
     * Releases the opener's reference; the Database closes once every operation still running has
     * also released its reference.
     */
    @Override
    public void close() {
        releaseReference();
    }

    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        if (database == null) {
            return -1;
        }
        acquireReference();
        try {
            final StringBuilder sql = new StringBuilder();
            sql.append(StringDecoder.decode(""));
            sql.append(table);
            // Without a where clause the statement covers the whole table.
            if (!TextUtils.isEmpty(whereClause)) {
                sql.append(StringDecoder.decode("") + whereClause);
            }
            return database.delete(sql.toString(), whereArgs);
        } finally {
            releaseReference();
        }
    }

    @Override
    public void endTransaction() {
        acquireReference();
        try {
            if (database != null) {
                database.endTransaction();
            }
        } finally {
            releaseReference();
        }
    }

    @Override
    public void execSQL(@NonNull String sql) {
        execWithArgs(sql, null);
    }

    /**
     * Public, so calling it directly closes the Database whatever the count is; later operations
     * then see a null field.
     */
    public void onAllReferencesReleased() {
        synchronized (this) {
            if (null != database) {
                database.close();
                database = null;
            }
        }
    }

    @Override
    public void setTransactionSuccessful() {
        acquireReference();
        try {
            if (database != null) {
                database.setTransactionSuccessful();
            }
        } finally {
            releaseReference();
        }
    }

    /**
     * Delegates with CONFLICT_NONE, the index whose conflict entry is the literal one.
     */
    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return updateWithOnConflict(table, values, whereClause, whereArgs, SQLiteDatabase.CONFLICT_NONE);
    }

    /**
     * Delegates with CONFLICT_NONE and a null nullColumnHack.
     */
    @Override
    public long insert(String table, ContentValues values) {
        return insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_NONE);
    }

    /**
     * Builds the SELECT text with SQLiteQueryBuilder and binds selectionArgs separately. The
     * reference is released as soon as the Cursor is returned, before the caller reads it.
     */
    @Nullable
    @Override
    public Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy
            , String having, String orderBy, String limit) {
        if (database == null) {
            return null;
        }
        acquireReference();
        try {
            String sql = SQLiteQueryBuilder.buildQueryString(distinct, table, columns, selection, groupBy, having, orderBy, limit);
            return database.query(sql, selectionArgs);
        } finally {
            releaseReference();
        }
    }

}
