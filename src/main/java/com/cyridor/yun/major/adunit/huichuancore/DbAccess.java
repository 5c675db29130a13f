/*
 * Runs one SQL statement with bound arguments, the only operation offered.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * The database that DatabaseHelper hands to its schema and migration steps.
 */
public interface DbAccess {
    void execSQL(String sql, Object[] args);
}
