/*
 * Builds file paths under external storage and creates the needed directories along the way.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public interface StoragePaths {
    /**
     * Evaluated once when the interface is first initialized, so the root stays fixed for the rest
     * of the process.
     */
    public static final String EXTERNAL_STORAGE_ROOT = Environment.getExternalStorageDirectory().getPath();
    public static final String DEFAULT_DIRECTORY = EXTERNAL_STORAGE_ROOT + File.separator + StringDecoder.decode("");


    public static final String subDirName = StringDecoder.decode("");
    public static final String appDirName = StringDecoder.decode("");
    public static final String fileSuffix = StringDecoder.decode("");

    public static String getDcimFilePath(String fileName) {
        File directory = new File(PathUtils.getExternalDcimPath() + File.separator + StringDecoder.decode("") + File.separator + StringDecoder.decode(""));

        // mkdirs creates any missing parent directories, and its result is ignored, so a path is
        // returned even when creation failed.
        directory.mkdirs();
        // The file name gets the decoded suffix appended, so callers pass the name without it.
        String path = directory.getAbsolutePath() + File.separator + fileName + StringDecoder.decode("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return path;
    }


    /**
     * Works like the DCIM variant, but with a single sub-directory under the external Pictures
     * folder.
     */
    public static String getPicturesFilePath(String fileName) {
        File directory = new File(PathUtils.getExternalPicturesPath() + File.separator + StringDecoder.decode(""));

        directory.mkdirs();
        String path = directory.getAbsolutePath() + File.separator + fileName + StringDecoder.decode("");
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return path;
    }


}
