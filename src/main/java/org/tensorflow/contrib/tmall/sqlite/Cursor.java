/*
 * Passes every call to the wrapped platform cursor, which the caller must close.
 */
package org.tensorflow.contrib.tmall.sqlite;

import android.database.CursorWrapper;

/**
 * {@link Database#query} 的结果
 */
public class Cursor extends CursorWrapper {

    public Cursor(android.database.Cursor cursor) {
        super(cursor);
    }
}
