/*
 * Builds the network loader for one config item. When the source's type matches the name
 * StringDecoder yields, the item's adType picks the loader class; any other source, or any type
 * without a case, gives null, and XYAdHandler skips a null loader. The build is also timed, and
 * the elapsed milliseconds are printed when they exceed the cutoff.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdLoaderCreator {

    public static AdLoader create(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, ViewGroupAdContainer adContainer, String adPosition) {
        long cutoff = 1742461494244L;
        long b = System.currentTimeMillis();
        // A null source becomes an empty type, so equals below cannot throw; a null config gives
        // adType -1, which no case matches, so the result is null.
        String sourceType = source != null ? source.getSourceType() : "";
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        AdLoader adLoader = null;
        // Only a source whose type matches StringDecoder's result gets loaders; for any other
        // source every item yields null.
        if (sourceType.equals(StringDecoder.decode(""))) {
            // 0, 1, 16, 17 and anything above 18 have no case and give null. For example, adType 5
            // builds a BannerAdWrapper, and adType 16 builds nothing.
            switch (adType) {

                case 2:
                    // Every loader class gets the same six arguments, so each one draws into the
                    // wrapper of XYAdHandler's container.
                    adLoader = new SplashAdAdapter(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 3:
                    adLoader = new InterstitialAdLoader(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 4:
                    adLoader = new NativeExpressAd(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 5:
                    adLoader = new BannerAdWrapper(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 6:
                    adLoader = new DrawAdLoader(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 7:
                    adLoader = new FullScreenVideoAdLoader(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 8:
                    adLoader = new NoahFeedAd(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 9:
                    adLoader = new ContentAdLoader(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 10:
                    adLoader = new InstreamAdLoader(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 11:
                    adLoader = new BidAdLoader(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 12:
                    adLoader = new AppOpenAdLoader(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 13:
                    adLoader = new FeedAdLoader(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 14:
                    adLoader = new PatchAdLoader(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 15:
                    adLoader = new OfferWallAdLoader(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

                case 18:
                    adLoader = new PopupAdLoader(context, source, positionConfig, adListener, adContainer, adPosition);
                    break;

            }
        }

        long e = System.currentTimeMillis();
        // The cutoff is compared with the time this method took, not with the clock, so the line
        // is printed only when building took longer than that many milliseconds.
        if ((e - b) > cutoff) {
            System.out.println((e - b) + "");
        }
        return adLoader;
    }

}
