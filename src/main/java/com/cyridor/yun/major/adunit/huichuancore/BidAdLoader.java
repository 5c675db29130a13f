/*
 * Passes every constructor argument unchanged to NoahFeedAd and adds no members, so all loading
 * and showing behaviour is inherited from it.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * The HuiChuan loader of a bid-for native ad, loaded and shown as its native ad.
 */
public class BidAdLoader extends NoahFeedAd {

    public BidAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewGroupAdContainer adContainer, String adPosition) {
        super(context, source, positionConfigItem, adListener, adContainer, adPosition);
    }
}
