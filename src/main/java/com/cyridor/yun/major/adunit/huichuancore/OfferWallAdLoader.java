/*
 * Adds nothing to NoahFeedAd. The constructor passes context, source, position config, listener,
 * container and position string through unchanged and in order, so all loading and showing is
 * NoahFeedAd's.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * The HuiChuan loader of an offer wall ad, loaded and shown as its native ad.
 */
public class OfferWallAdLoader extends NoahFeedAd {

    public OfferWallAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewGroupAdContainer adContainer, String adPosition) {
        super(context, source, positionConfigItem, adListener, adContainer, adPosition);
    }
}
