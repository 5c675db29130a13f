package com.cyridor.yun.major.adunit.huichuancore;

import android.os.Environment;

import java.io.File;

public interface StoragePaths {
    public static final String EXTERNAL_STORAGE_ROOT = Environment.getExternalStorageDirectory().getPath();
    public static final String DEFAULT_DIRECTORY = EXTERNAL_STORAGE_ROOT + File.separator + StringDecoder.decode("");
}
