package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Makes the loader of one ad of a position for an ad source; null when the source is not its own.
 */
public interface AdLoaderFactory {
    AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionItem, AdListener adListener, ViewGroupAdContainer adContainer, String adPosition);
}
