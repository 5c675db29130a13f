/*
 * Takes the url's last path segment, for example clip.mp4, and looks for it under the DCIM path.
 * It returns that file's uri when the file exists, and the original url otherwise.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.net.Uri;

import java.io.File;

/**
 * 视频地址：已下载（WallpaperApplier.download）的视频改用本地文件。
 */
public class UrlConverter {

    public static String convert(String url) {
        File file = new File(StoragePaths.getDcimFilePath(Uri.parse(url).getLastPathSegment()));
        return file.isFile() ? Uri.fromFile(file).toString() : url;
    }
}
