package com.cyridor.yun.major.adunit.huichuancore;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * 图片加载监听器
 */

public interface ImageLoadListener {
    /**
     * 加载前回调
     */
    void onLoadingStarted(String imageUri, View view);

    /**
     * 加载失败回调
     */
    void onLoadingFailed(String imageUri, View view, FailReason failReason);

    /**
     * 加载成功回调
     */
    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    /**
     * 加载取消回调
     */
    void onLoadingCancelled(String imageUri, View view);
}
