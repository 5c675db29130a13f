/*
 * Builds an ad loader for one ad source and position, but only when the source type is the one
 * this factory accepts; otherwise it returns null. A null source or position item falls back to an
 * empty source key and ad type -1. The loader itself is made by AdLoaderCreator.create.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class HuiChuanAdLoaderGenerator implements AdLoaderFactory {

    @Override
    public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionItem, AdListener adListener, ViewGroupAdContainer adContainer, String adPosName) {
        long methodStartTime = System.currentTimeMillis();

        // The empty default keeps the comparison below from dereferencing null when no source is
        // given.
        String sourceKey = "";
        if (source != null) {
            sourceKey = source.getSourceType();
        }

        // -1 marks that no position item was given.
        int adTypeId = -1;
        if (positionItem != null) {
            adTypeId = positionItem.getAdType();
        }

        String typeIdStr = StringDecoder.decode("") + adPosName + StringDecoder.decode("");
        String moduleKey = StringDecoder.decode("") + sourceKey + StringDecoder.decode("") + adTypeId;

        // Any source type other than the accepted one ends here with null, and no loader is
        // created.
        if (!sourceKey.equalsIgnoreCase(StringDecoder.decode(""))) {
            String debugStr = StringDecoder.decode("") + sourceKey + StringDecoder.decode("");

            long methodEndTime = System.currentTimeMillis();
            long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1742461484447L) {
                System.out.println(methodDuration + "");
            }
            return null;
        }

        // This can still return null, so callers must handle a null loader on this path too.
        AdLoader adLoader = AdLoaderCreator.create(context, source, positionItem, adListener, adContainer, adPosName);
        if (adLoader != null) {
            String loaderClassName = adLoader.getClass().getSimpleName();
            String logClass = StringDecoder.decode("") + loaderClassName;
        } else {
            String logEmpty = StringDecoder.decode("") + adTypeId + StringDecoder.decode("");
        }

        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1742461484447L) {
            System.out.println(methodDuration + "");
        }
        return adLoader;
    }
}
