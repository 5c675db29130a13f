package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdLoaderCreator {

    public static AdLoader create(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, AdContainer2 adContainer, String adPosition) {
        long cutoff = 1742461494244L;
        long b = System.currentTimeMillis();
        String sourceType = adRequest != null ? adRequest.getSourceType() : "";
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        AdLoader adLoader = null;
        if (sourceType.equals(StringDecoder.decode(""))) {
            switch (adType) {

                case 2:
                    adLoader = new SplashAdAdapter(context, adRequest, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 3:
                    adLoader = new InterstitialAdLoader(context, adRequest, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 4:
                    adLoader = new NativeExpressAd(context, adRequest, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 5:
                    adLoader = new BannerAdWrapper(context, adRequest, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 6:
                    adLoader = new DrawAdLoader(context, adRequest, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 7:
                    adLoader = new FullScreenVideoAdLoader(context, adRequest, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 8:
                    adLoader = new NoahFeedAd(context, adRequest, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 9:
                    adLoader = new ContentAdLoader(context, adRequest, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 10:
                    adLoader = new InstreamAdLoader(context, adRequest, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 11:
                    adLoader = new BidAdLoader(context, adRequest, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 12:
                    adLoader = new AppOpenAdLoader(context, adRequest, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 13:
                    adLoader = new FeedAdLoader(context, adRequest, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 14:
                    adLoader = new PatchAdLoader(context, adRequest, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 15:
                    adLoader = new OfferWallAdLoader(context, adRequest, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 18:
                    adLoader = new PopupAdLoader(context, adRequest, positionConfig, adListener, adContainer, adPosition);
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
