/*
 * Fetches a record's file from its URL on BackgroundExecutor's executor, then either hands the
 * stream to WallpaperManager or copies it to a file. Both methods return at once. Any failure in
 * the background, such as a bad URL or a network error, goes to CrashReport and never reaches the
 * caller.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.app.WallpaperManager;
import android.net.Uri;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 设为壁纸（Android 的 WallpaperManager）与下载壁纸文件，均在后台线程取自壁纸的地址。
 */
public class WallpaperApplier {
    /**
     * The mode WallpaperActionManager passes for downloads.
     */
    public static final int defaultMode = 0;
    private static final WallpaperApplier INSTANCE = new WallpaperApplier();

    public static WallpaperApplier getInstance() {
        return INSTANCE;
    }

    /**
     * which：WallpaperManager.FLAG_SYSTEM、FLAG_LOCK 或两者；视频壁纸设其封面图。
     */
    public void apply(Activity activity, WallPaperSourceBean.RecordsBean record, boolean isDynamic, int from,
                      WallpaperTarget target, boolean isLocked, int which) {
        // The manager and URL are taken on the calling thread; only the fetch runs in the
        // background.
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        String url = record.getType() == 1 ? record.getSourceUrlSmall() : record.getSourceUrl();
        BackgroundExecutor.executor.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // A null crop hint applies the whole image, and true allows the wallpaper to be
                // backed up.
                manager.setStream(in, null, true, which);
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
            }
        });
    }

    /**
     * 视频存入 DCIM，图片存入 Pictures，文件名取地址的最后一段。
     */
    public void download(WallPaperSourceBean.RecordsBean record, WallpaperTarget target, boolean isLocked, int mode) {
        String url = record.getSourceUrl();
        // Example: a URL ending in "/img/a1.jpg" gives the name "a1.jpg".
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(record.getType() == 1 ? StoragePaths.getDcimFilePath(name) : StoragePaths.getPicturesFilePath(name));
        BackgroundExecutor.executor.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // An existing file with that name is overwritten.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
            }
        });
    }
}
