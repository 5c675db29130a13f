/*
 * Returns whatever Environment.getExternalStorageDirectory reports, without checking that the
 * directory exists or is writable.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.os.Environment;

import java.io.File;

/**
 * 外部存储根目录。
 */
public class StorageDir {

    public static File getRootDir() {
        return Environment.getExternalStorageDirectory();
    }
}
