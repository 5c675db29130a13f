/*
 * Adds nothing to AdRequest; XYAdHandler and AdFactory use it to carry the position whose config
 * gets looked up.
 */
package com.cyridor.yun.common.base.common.ad;

import com.cyridor.yun.major.adunit.huichuancore.AdRequest;

/**
 * A request for the ad of one of the app's ad positions.
 */
public class XYAdRequest extends AdRequest {

    public XYAdRequest(String adPosition) {
        super(adPosition);
    }
}
