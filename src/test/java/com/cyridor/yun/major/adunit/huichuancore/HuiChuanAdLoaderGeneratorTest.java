/*
 * Checks that HuiChuanAdLoaderGenerator maps the ad type number of a PositionConfigItem to one
 * loader class for a HuiChuanSource, and returns null for an unknown type or for a source of
 * another type. It also checks that HuiChuanSource sets up NoahSdk from an AdSdkConfig, taking its
 * app key and debug flag, and stays uninitialised when no app key is given.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.elravo.api.NoahSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HuiChuanAdLoaderGeneratorTest {

    @Test
    public void picksTheLoaderOfEachAdTypeAndNoneForAnotherSource() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroupAdContainer container = new ViewGroupAdContainer(new FrameLayout(activity));
        HuiChuanAdLoaderGenerator generator = new HuiChuanAdLoaderGenerator();
        // Pairs of ad type and expected loader class; type 1 has no loader, so null is expected
        // for it.
        Object[][] expected = {{2, SplashAdAdapter.class}, {3, InterstitialAdLoader.class}, {4, NativeExpressAd.class},
            {5, BannerAdWrapper.class}, {8, NoahFeedAd.class}, {13, FeedAdLoader.class}, {14, PatchAdLoader.class},
            {18, PopupAdLoader.class}, {1, null}};
        for (Object[] pair : expected) {
            AdLoader loader = generator.createLoader(activity, new HuiChuanSource(), new PositionConfigItem((int) pair[0], "id"),
                    new RecordingAdListener(), container, "home");
            // Classes are compared exactly, so a subclass of the expected loader would fail.
            assertEquals(pair[1], loader != null ? loader.getClass() : null);
        }
        // The source reports "other" as its type; the generator must return nothing even for type
        // 5, which gives a BannerAdWrapper for a HuiChuanSource.
        AdSource other = new AdSource() {
            public String getSourceType() {
                return "other";
            }

            public void init(Context context, AdSdkConfig config) {
            }
        };
        assertNull(generator.createLoader(activity, other, new PositionConfigItem(5, "id"), new RecordingAdListener(), container, "home"));
    }

    @Test
    public void huiChuanSourceStartsItsSdkWithTheAppConfig() {
        HuiChuanSource source = new HuiChuanSource();
        source.init(RuntimeEnvironment.getApplication(), AdSdkConfig.builder().setAppKey("app-key").setDebug(true).build());
        assertTrue(source.isInitialized());
        // The app key and the debug flag must reach NoahSdk's config and its global config.
        assertEquals("app-key", NoahSdk.getConfig().getAppKey());
        assertTrue(NoahSdk.getGlobalConfig().isDebug());

        HuiChuanSource noKey = new HuiChuanSource();
        noKey.init(RuntimeEnvironment.getApplication(), AdSdkConfig.builder().build());
        // A config built without an app key leaves this source uninitialised.
        assertFalse(noKey.isInitialized());
    }
}
