/*
 * Sets the stored version number on the SupportSQLiteDatabase given to apply and returns null; any
 * other argument type throws ClassCastException.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SetVersionFunction implements Function {
    public final int version;

    public SetVersionFunction(int version) {
        this.version = version;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).setVersion(this.version);
        return null;
    }
}
