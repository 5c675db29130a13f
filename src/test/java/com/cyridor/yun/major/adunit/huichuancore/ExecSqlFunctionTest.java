/*
 * Applies statement, version and locale functions to an in-memory database and reads the results
 * back.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExecSqlFunctionTest {
    @Test
    public void functionsRunTheirStatementOnTheDatabase() {
        // A null name gives an in-memory database; the callback does nothing, since the functions
        // create the table.
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build()).getWritableDatabase();

        // An empty argument array runs the statement with no bindings, and the next call binds 42
        // to its placeholder.
        new ExecSqlFunction("CREATE TABLE step (count INTEGER)", new Object[0]).apply(db);
        new ExecSqlFunction("INSERT INTO step VALUES (?)", new Object[]{42}).apply(db);
        new SetVersionFunction(7).apply(db);
        new SetLocaleFunction(Locale.FRANCE).apply(db);

        // The table holds one row, so the first row is the inserted value.
        try (Cursor cursor = db.query("SELECT count FROM step")) {
            cursor.moveToFirst();
            assertEquals(42, cursor.getInt(0));
        }
        // SetVersionFunction sets the version that getVersion reads back.
        assertEquals(7, db.getVersion());
        // The platform keeps the locale in android_metadata, and Locale.FRANCE is stored as fr_FR.
        try (Cursor cursor = db.query("SELECT locale FROM android_metadata")) {
            cursor.moveToFirst();
            assertEquals("fr_FR", cursor.getString(0));
        }
    }
}
