/*
 * A pure pass-through subclass: every constructor argument goes to NoahFeedAd unchanged and in the
 * same order. All loading and showing behaviour therefore comes from NoahFeedAd.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * The HuiChuan loader of a popup ad, loaded and shown as its native ad.
 */
public class PopupAdLoader extends NoahFeedAd {

    public PopupAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewGroupAdContainer adContainer, String adPosition) {
        super(context, source, positionConfigItem, adListener, adContainer, adPosition);
    }
}
