/*
 * Captures one SQL statement and its bind arguments so it can run later against whichever
 * SupportSQLiteDatabase is passed to apply.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSqlFunction implements Function {
    public final String sql;
    public final Object[] bindArgs;

    public ExecSqlFunction(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).execSQL(this.sql, this.bindArgs);
        // Always returns null; running the statement is the only effect.
        return null;
    }
}
