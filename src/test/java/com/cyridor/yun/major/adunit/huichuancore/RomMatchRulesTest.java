/*
 * Checks RomMatchRules in the hidden-string state of this build: loading the permission config
 * fails but still reports on the main thread, matching all features passes every item, and each
 * single matcher answers false. Test input is built with Gson from JSON text, so the entity
 * classes are filled the same way as from parsed config.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;


import com.google.gson.Gson;
import com.test.rommatch.entity.FeatureItem;
import com.test.rommatch.entity.MatchItem;
import com.test.rommatch.entity.PermissionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RomMatchRulesTest {

    // The config file name is a hidden string: neither the storage file nor the asset can be opened.
    @Test
    public void loadPermissionConfigAnswersFailureOnTheMainThread() {
        Context context = RuntimeEnvironment.getApplication();
        // AtomicReferences carry the result and the calling thread out of the callback, which may
        // be called from another thread.
        AtomicReference<Result<Map<String, List<Integer>>>> answer = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        RomMatchRules.loadPermissionConfig(context, new Callback<Result<Map<String, List<Integer>>>>() {
            @Override
            public void accept(Result<Map<String, List<Integer>>> result) {
                thread.set(Thread.currentThread());
                answer.set(result);
            }
        });
        // Polls for up to five seconds and idles the main looper each round, so a result posted to
        // the main thread from background work gets delivered.
        long end = System.currentTimeMillis() + 5000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            SystemClock.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(answer.get().isSuccess());
        // The callback must have run on the main looper's thread, not on whatever thread did the
        // loading.
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
    }

    // The feature names are hidden strings: no feature is checked, so every match item matches.
    @Test
    public void matchAllFeaturesPassesEveryItemWhileFeatureNamesAreHidden() {
        // One match item with a single feature, a permissions list of one and an allpermissions
        // list of two.
        PermissionConfig config = new Gson().fromJson("{\"match_items\":[{\"feature_items\":[{\"key\":\"\","
                + "\"condition\":\"\",\"value\":\"x\"}],\"permissions\":[1],\"allpermissions\":[1,2]}]}", PermissionConfig.class);
        MatchItem item = config.getMatch_items().get(0);
        assertTrue(RomMatchRules.matchAllFeatures(item));
        assertEquals(2, item.getAllpermissions().size());
    }

    // The condition names are hidden strings: no condition matches, so each matcher answers false.
    @Test
    public void matchersAnswerFalseWhileConditionNamesAreHidden() {
        Context context = RuntimeEnvironment.getApplication();
        String condition = StringLookup.lookup("");
        // Each value is one the device would match (its manufacturer, this app's own package, its
        // SDK level and app version code), so a false answer comes from the condition and not from
        // the value.
        assertFalse(RomMatchRules.matchBrand(feature(condition, Build.MANUFACTURER)));
        assertFalse(RomMatchRules.matchPackageInstalled(feature(condition, context.getPackageName())));
        // A package that is not installed is also expected to give false.
        assertFalse(RomMatchRules.matchPackageInstalled(feature(condition, "com.example.missing")));
        assertFalse(RomMatchRules.matchAndroidVersion(feature(condition, String.valueOf(Build.VERSION.SDK_INT))));
        assertFalse(RomMatchRules.matchAppVersion(feature(condition, String.valueOf(DeviceInfo.getAppVersionCode(context)))));
    }

    /**
     * Builds a FeatureItem with an empty key; condition and value are pasted into the JSON without
     * escaping, so they must not contain quotes.
     */
    private static FeatureItem feature(String condition, String value) {
        return new Gson().fromJson("{\"key\":\"\",\"condition\":\"" + condition + "\",\"value\":\"" + value + "\"}", FeatureItem.class);
    }
}
