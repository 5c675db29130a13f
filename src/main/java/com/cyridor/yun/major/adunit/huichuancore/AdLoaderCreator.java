package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdLoaderCreator {

    public static AdLoader create(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, AdContainer2 adContainer, String originAdLevel) {
        long cutoff = 1742461494244L;
        long b = System.currentTimeMillis();
        String adKey = adRequest != null ? adRequest.getSourceType() : "";
        int adR = positionConfig != null ? positionConfig.getAdType() : -1;
        AdLoader adLoader = null;
        if (adKey.equals(StringDecoder.decode(""))) {
            switch (adR) {

                case 2:
                    adLoader = new SplashAdAdapter(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

                case 3:
                    adLoader = new InterstitialAdLoader(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

                case 4:
                    adLoader = new NativeExpressAd(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

                case 5:
                    adLoader = new BannerAdWrapper(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

                case 6:
                    adLoader = new DrawAdLoader(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

                case 7:
                    adLoader = new FullScreenVideoAdLoader(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

                case 8:
                    adLoader = new NoahFeedAd(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

                case 9:
                    adLoader = new ContentAdLoader(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

                case 10:
                    adLoader = new InstreamAdLoader(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

                case 11:
                    adLoader = new BidAdLoader(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

                case 12:
                    adLoader = new AppOpenAdLoader(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

                case 13:
                    adLoader = new FeedAdLoader(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

                case 14:
                    adLoader = new PatchAdLoader(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

                case 15:
                    adLoader = new OfferWallAdLoader(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

                case 18:
                    adLoader = new PopupAdLoader(context, adRequest, positionConfig, adListener, adContainer, originAdLevel);
                    break;

            }
        }

        long e = System.currentTimeMillis();
        if ((e - b) > cutoff) {
            System.out.println((e - b) + "");
        }
        return adLoader;
    }

}
