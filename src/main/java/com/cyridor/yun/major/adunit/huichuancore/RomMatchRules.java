/*
 * Chooses a permission configuration for the current device. loadPermissionConfig reads a JSON
 * PermissionConfig on a pool thread, walks its match items in order and hands the first item whose
 * features all pass to the callback on the main thread. matchAllFeatures sends each feature, by
 * its key, to one of four checkers: manufacturer, installed packages, SDK level and this app's
 * version code. Each checker turns the feature's condition string into an index by hash then
 * equals, and that index picks the comparison; an unknown condition gives false. The checkers
 * share no state and read device facts fresh on each call.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.test.rommatch.entity.FeatureItem;
import com.test.rommatch.entity.MatchItem;
import com.test.rommatch.entity.PermissionConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机型特征匹配：按品牌、已安装包、系统版本与应用版本匹配权限配置。
 */
public class RomMatchRules {
    /**
     * 按系统版本检测特征项是否满足。
     */
    public static boolean matchAndroidVersion(FeatureItem feature) {
        String value = feature.getValue();
        String condition = feature.getCondition();
        // The SDK level is read once per call. It is compared as an int for the ordering
        // conditions and as decimal text for the equality and list conditions.
        int sdkInt = DeviceInfo.getAndroidVersion();
        // 先按条件字符串的哈希定位比较方式
        int conditionIndex;
        // Hash first, then equals, so a string that only collides on hash still gets -1. Indices
        // are 0 list membership, 1 equal, 2 less, 3 at most, 4 greater, 5 at least and 6 not
        // equal. A null condition throws here.
        switch (condition.hashCode()) {
            case -1295482945:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 1 : -1;
                break;
            case -567445985:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 0 : -1;
                break;
            case 3294:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 5 : -1;
                break;
            case 3449:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 3 : -1;
                break;
            case 3511:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 6 : -1;
                break;
            case 3318169:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 2 : -1;
                break;
            case 283601914:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 4 : -1;
                break;
            default:
                conditionIndex = -1;
                break;
        }
        switch (conditionIndex) {
            case 0: {
                // The value is split on a looked-up separator and each piece is compared as exact
                // text. With sdkInt 29, pieces "28" and "29" give true, while a piece " 29" with a
                // space does not match.
                String[] arrValue = value.split(StringLookup.lookup(""));
                if (arrValue != null) {
                    List<String> list = Arrays.asList(arrValue);
                    return list != null && list.contains(String.valueOf(sdkInt));
                }
                return false;
            }
            case 1:
                return TextUtils.equals(value, String.valueOf(sdkInt));
            case 2:
                // Integer.valueOf throws NumberFormatException on a non-numeric value; when called
                // from loadPermissionConfig, that lands in its catch and is reported as failure.
                // Example: value "29" with sdkInt 28 gives 28 < 29, which is true.
                return sdkInt < Integer.valueOf(value);
            case 3:
                return sdkInt <= Integer.valueOf(value);
            case 4:
                return sdkInt > Integer.valueOf(value);
            case 5:
                return sdkInt >= Integer.valueOf(value);
            case 6:
                return sdkInt != Integer.valueOf(value);
        }
        return false;
    }

    /**
     * 按指定包是否已安装检测特征项是否满足。
     */
    public static boolean matchPackageInstalled(FeatureItem feature) {
        String value = feature.getValue();
        String condition = feature.getCondition();
        int conditionIndex;
        // This uses the same condition table as the other checkers, but only the equal, not-equal
        // and list conditions are handled below. The ordering conditions fall through to false.
        switch (condition.hashCode()) {
            case -1295482945:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 1 : -1;
                break;
            case -567445985:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 0 : -1;
                break;
            case 3294:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 5 : -1;
                break;
            case 3449:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 3 : -1;
                break;
            case 3511:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 6 : -1;
                break;
            case 3318169:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 2 : -1;
                break;
            case 283601914:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 4 : -1;
                break;
            default:
                conditionIndex = -1;
                break;
        }
        switch (conditionIndex) {
            case 1:
                return PackageChecker.isInstalled(value);
            case 6:
                return !PackageChecker.isInstalled(value);
            case 0:
                // The list condition passes as soon as any one listed package is installed, and
                // stops checking at the first one found.
                String[] arrValue = value.split(StringLookup.lookup(""));
                if (arrValue != null) {
                    List<String> list = Arrays.asList(arrValue);
                    if (list != null) {
                        for (String v : list) {
                            if (PackageChecker.isInstalled(v)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
        }
        return false;
    }


    /**
     * 按应用版本号检测特征项是否满足。
     */
    public static boolean matchAppVersion(FeatureItem feature) {
        String value = feature.getValue();
        String condition = feature.getCondition();
        // The version code of this app is read through the application context held by
        // AppContextHolder.
        int appVersionCode = DeviceInfo.getAppVersionCode(AppContextHolder.getInstance().getApplicationContext());
        int conditionIndex;
        switch (condition.hashCode()) {
            case -1295482945:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 1 : -1;
                break;
            case -567445985:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 0 : -1;
                break;
            case 3294:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 5 : -1;
                break;
            case 3449:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 3 : -1;
                break;
            case 3511:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 6 : -1;
                break;
            case 3318169:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 2 : -1;
                break;
            case 283601914:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 4 : -1;
                break;
            default:
                conditionIndex = -1;
                break;
        }
        switch (conditionIndex) {
            case 0: {
                String[] arrValue = value.split(StringLookup.lookup(""));
                if (arrValue != null) {
                    List<String> list = Arrays.asList(arrValue);
                    return list != null && list.contains(String.valueOf(appVersionCode));
                }
                return false;
            }
            case 1:
                return TextUtils.equals(value, String.valueOf(appVersionCode));
            case 2:
                // These are the same comparisons as the SDK check. Value "120" with version code
                // 125 makes the at-least case true and the less case false.
                return appVersionCode < Integer.valueOf(value);
            case 3:
                return appVersionCode <= Integer.valueOf(value);
            case 4:
                return appVersionCode > Integer.valueOf(value);
            case 5:
                return appVersionCode >= Integer.valueOf(value);
            case 6:
                return appVersionCode != Integer.valueOf(value);
        }
        return false;
    }

    /**
     * 加载权限配置：优先读取存储目录中的配置文件，否则读取 assets 中的配置，
     * 找到第一个全部特征项都满足的匹配项后在主线程回调结果。
     */
    public static void loadPermissionConfig(Context context, final Callback<Result<Map<String, List<Integer>>>> callback) {
        // All reading and matching runs on AsyncTask's shared pool, so the caller's thread is not
        // blocked. Each callback is posted back to the main thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try {
                InputStream stream = null;
                // The file under the storage root is used only when the looked-up permission is
                // held and the file exists and is readable. Otherwise the bundled asset is opened,
                // and a missing asset throws into the catch below.
                if (PermissionChecker.hasPermission(StringLookup.lookup(""), context)) {
                    File file = new File(StorageDir.getRootDir(), StringLookup.lookup(""));
                    if (file.exists() && file.canRead()) {
                        stream = new FileInputStream(file);
                    }
                }
                if (stream == null) {
                    AssetManager assetManager = context.getAssets();
                    if (assetManager != null) {
                        stream = assetManager.open(StringLookup.lookup(""));
                    }
                }

                // With no stream and a callback present, failure is reported and the task ends.
                if (stream == null && null != callback) {
                    ThreadUtil.runOnMainThread(() -> callback.accept(Result.failure()));
                    return;
                }

                PermissionConfig config;
                // Try-with-resources closes the reader, and with it the file or asset stream, even
                // when parsing throws.
                try (InputStreamReader inputStreamReader = new InputStreamReader(stream)) {
                    config = new Gson().fromJson(inputStreamReader, PermissionConfig.class);
                }
                if (config != null) {
                    Map<String, List<Integer>> resultMap = new HashMap<>();
                    // Items are tried in file order and the first passing one wins, so more
                    // specific items have to come before general ones. An item with an empty
                    // feature list passes on any device.
                    for (MatchItem item : config.getMatch_items()) {
                        if (matchAllFeatures(item)) {
                            // The result holds two entries under looked-up keys: the item's
                            // permissions and its full permission list.
                            resultMap.put(StringLookup.lookup(""), item.getPermissions());
                            resultMap.put(StringLookup.lookup(""), item.getAllpermissions());
                            if (null != callback) {
                                ThreadUtil.runOnMainThread(() -> callback.accept(Result.success(resultMap)));
                            }
                            return;
                        }
                    }
                }
                // This is reached when the JSON parses to null or when no item matches.
                if (null != callback) {
                    ThreadUtil.runOnMainThread(() -> callback.accept(Result.failure()));
                }
            } catch (Exception e) {
                // Parse errors, non-numeric feature values and null lists all end here. They are
                // reported as failure when a callback exists.
                e.printStackTrace();
                if (null != callback) {
                    ThreadUtil.runOnMainThread(() -> callback.accept(Result.failure()));
                }
            }
        });
    }

    /**
     * 按设备品牌检测特征项是否满足。
     */
    public static boolean matchBrand(FeatureItem feature) {
        String value = feature.getValue();
        String condition = feature.getCondition();
        // The manufacturer is compared as exact, case-sensitive text.
        String brand = DeviceInfo.getManufacturer();
        int conditionIndex;
        switch (condition.hashCode()) {
            case -1295482945:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 1 : -1;
                break;
            case -567445985:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 0 : -1;
                break;
            case 3294:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 5 : -1;
                break;
            case 3449:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 3 : -1;
                break;
            case 3511:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 6 : -1;
                break;
            case 3318169:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 2 : -1;
                break;
            case 283601914:
                conditionIndex = condition.equals(StringLookup.lookup("")) ? 4 : -1;
                break;
            default:
                conditionIndex = -1;
                break;
        }
        // Brand supports only list membership, equal and not equal; the ordering conditions return
        // false.
        switch (conditionIndex) {
            case 0:
                String[] arrValue = value.split(StringLookup.lookup(""));
                if (arrValue != null) {
                    List<String> list = Arrays.asList(arrValue);
                    return list != null && list.contains(brand);
                }
                return false;
            case 1:
                return TextUtils.equals(value, brand);
            case 6:
                return !TextUtils.equals(value, brand);
        }
        return false;
    }

    /**
     * 检测所有属性项是否满足
     *
     * @param matchItem 检测项集合
     * @return 匹配项集合全部检测通过时返回 true，只要有一项不满足立即返回 false
     */
    public static boolean matchAllFeatures(MatchItem matchItem) {
        // A null item, or one with an empty feature list, returns true. A null feature list
        // throws.
        if (matchItem != null) {
            for (FeatureItem featureItem : matchItem.getFeature_items()) {
                String key = featureItem.getKey();
                int keyIndex = -1;
                // The key is mapped by hash then equals to a checker index: 0 brand, 1 installed
                // package, 2 SDK level, 3 app version.
                switch (key.hashCode()) {
                    case -1627656662:
                        if (key.equals(StringLookup.lookup(""))) {
                            keyIndex = 2;
                        }
                        break;
                    case -290659267:
                        if (key.equals(StringLookup.lookup(""))) {
                            keyIndex = 3;
                        }
                        break;
                    case -40165511:
                        if (key.equals(StringLookup.lookup(""))) {
                            keyIndex = 0;
                        }
                        break;
                    case 113104:
                        if (key.equals(StringLookup.lookup(""))) {
                            keyIndex = 1;
                        }
                        break;
                    default:
                        break;
                }
                // A feature with an unknown key keeps index -1; it is skipped and does not block
                // the match. The first failing feature ends the loop with false.
                switch (keyIndex) {
                    case 0:
                        if (!matchBrand(featureItem)) {
                            return false;
                        }
                        break;
                    case 1:
                        if (!matchPackageInstalled(featureItem)) {
                            return false;
                        }
                        break;
                    case 2:
                        if (!matchAndroidVersion(featureItem)) {
                            return false;
                        }
                        break;
                    case 3:
                        if (!matchAppVersion(featureItem)) {
                            return false;
                        }
                        break;
                }
            }
        }
        return true;
    }
}
