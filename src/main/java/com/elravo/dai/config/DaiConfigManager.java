/*
 * Keeps the model configurations pushed by ModelConfigManager in two in-memory maps and tells
 * registered listeners which configs were added or changed. The private constructor registers the
 * single instance as an observer, so updates arrive only after the holder's instance is first
 * created, which getInstance triggers. Each onConfigChanged parses a JSON array of DaiModelConfig
 * and merges its scene-to-name pairs into the map for that config type. It stores configs by name,
 * replacing a stored one only when equals reports a difference. getConfigValue, getConfigByName
 * and getFileKeys read the resulting maps.
 */
package com.elravo.dai.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.elravo.logger.NHLogger;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.modelconfig.ModelConfigManager;
import com.elravo.sdk.business.modelconfig.ModelConfigObserver;
import com.elravo.sdk.util.CollectionUtil;
import com.elravo.sdk.util.StringUtil;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Dai 相关模型的配置管理
 * 1. 响应{@link ModelConfigManager}更新过来的模型相关配置
 * 2. 查询每个模型对应的 {@link DaiModelConfig}
 * 3. 支持 scene 到模型名字的映射
 * 4. 监听更新时机
 */
public class DaiConfigManager implements ModelConfigObserver {

    private static final String TAG = StringDecoder.decode("");

    /**
     * 配置类型 -> (scene -> 模型名字)
     */
    @NonNull
    private Map<String, Map<String, String>> sceneNameMap = new HashMap<>(4);

    /**
     * 模型名字 -> 模型配置
     */
    private Map<String, DaiModelConfig> configByName = new HashMap<>(4);

    /**
     * Copy-on-write lets a listener add or remove listeners while notifyListeners iterates,
     * because iteration runs over a snapshot.
     */
    private List<ConfigListener> listeners = new CopyOnWriteArrayList<>();

    public interface ConfigListener {

        /**
         * 模型相关配置更新
         *
         * @param changeModels 变更的模型
         * @param addModels    新增的模型相关信息
         */
        void onConfigsChanged(@Nullable List<DaiModelConfig> changeModels, @Nullable List<DaiModelConfig> addModels, int allowFallback);

    }

    public static DaiConfigManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The second argument selects the outer map and the first is the inner key. Returns null when
     * either level has no entry.
     */
    @Nullable
    public String getConfigValue(@NonNull String sceneKey, @NonNull String slotKey) {
        Map<String, String> map = sceneNameMap.get(slotKey);
        if (!CollectionUtil.isMapEmpty(map)) {
            return map.get(sceneKey);
        }
        return null;
    }

    /**
     * The contains check makes repeat registration a no-op, so a listener is notified once per
     * update.
     */
    public void addListener(@NonNull ConfigListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(@NonNull ConfigListener listener) {
        listeners.remove(listener);
    }

    /**
     * 模型配置更新，需要用更新后的数据处理相关的绑定关系
     *
     * @param configType  配置类型
     * @param configValue 下发的配置内容
     */
    @Override
    public void onConfigChanged(@NonNull String configType, @Nullable String configValue, int allowFallback) {
        RunLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        // A null or empty string, or JSON that parses to an empty list, counts as no data and
        // takes the removal branch. Malformed JSON makes fastjson throw out of this method.
        List<DaiModelConfig> daiModelConfigs = null;
        boolean haveNewData = false;
        if (!StringUtil.isEmpty(configValue)) {
            daiModelConfigs = JSON.parseArray(configValue, DaiModelConfig.class);
            haveNewData = !CollectionUtil.isListEmpty(daiModelConfigs);
        }

        if (haveNewData) {
            // 更新最新的 配置信息
            Map<String, String> sceneMap = sceneNameMap.get(configType);
            if (sceneMap == null) {
                sceneMap = new HashMap<>(4);
                sceneNameMap.put(configType, sceneMap);
            }

            List<DaiModelConfig> changeConfigs = new ArrayList<>();
            List<DaiModelConfig> addConfigs = new ArrayList<>();
            // 服务端配置不完整，线上异常 check
            boolean configNotFull = false;
            for (DaiModelConfig newestConfig : daiModelConfigs) {
                // Null entries and entries without a scene are only flagged and skipped; the rest
                // of the batch is still applied.
                if (newestConfig == null || StringUtil.isEmpty(newestConfig.scene)) {
                    configNotFull = true;
                    continue;
                }

                sceneMap.put(newestConfig.scene, newestConfig.name);
                // 放置最新的 值
                DaiModelConfig oldConfig = configByName.get(newestConfig.name);
                if (oldConfig == null) {
                    RunLog.d(StringDecoder.decode(""), StringDecoder.decode("") + configType + StringDecoder.decode("") + newestConfig.scene + StringDecoder.decode("") + newestConfig.name + StringDecoder.decode("") + newestConfig);
                    addConfigs.add(newestConfig);
                    configByName.put(newestConfig.name, newestConfig);
                    continue;
                }

                // equals ignores enableValue, uploadPriority and priority, so a push that changes
                // only those is neither stored nor reported, and the old object stays.
                if (!oldConfig.equals(newestConfig)) {
                    changeConfigs.add(newestConfig);
                    RunLog.d(StringDecoder.decode(""), StringDecoder.decode("") + configType + StringDecoder.decode("") + oldConfig + StringDecoder.decode("") + newestConfig);
                    configByName.put(newestConfig.name, newestConfig);
                }
            }

            // Listeners are called on every non-empty push, even when both lists are empty.
            notifyListeners(changeConfigs, addConfigs, allowFallback);

            // 服务端配置不完整
            if (configNotFull) {
                String error = StringDecoder.decode("") + configType + StringDecoder.decode("") + configValue;
                RunLog.e(StringDecoder.decode(""), StringDecoder.decode("") + error);
                NHLogger.sendException(new Throwable(error));
            }

        } else {
            // Only the scene mapping is dropped. configByName keeps its entries, so
            // getConfigByName and getFileKeys still answer for those names.
            RunLog.d(StringDecoder.decode(""), StringDecoder.decode("") + configType);
            // 配置丢失，直接置空
            sceneNameMap.remove(configType);
        }
    }

    @Nullable
    public List<String> getFileKeys(@NonNull String key) {
        DaiModelConfig config = configByName.get(key);
        if (config != null && config.modelFilesMd5 != null) {
            // Returns a fresh list of the file names, which are the keys of modelFilesMd5, so
            // callers never hold the stored key set.
            return new ArrayList<>(config.modelFilesMd5.keySet());
        }

        return null;
    }

    @Nullable
    public DaiModelConfig getConfigByName(@NonNull String name) {
        return configByName.get(name);
    }

    @Override
    @NonNull
    public String getModuleName() {
        return StringDecoder.decode("");
    }

    @Nullable
    public List<DaiModelConfig> getAllConfigs() {
        // Returns null rather than an empty list when nothing is stored.
        if (!CollectionUtil.isMapEmpty(configByName)) {
            return new ArrayList<>(configByName.values());
        }

        return null;
    }

    private DaiConfigManager() {
        ModelConfigManager.getInstance().addConfigObserver(this);
    }

    private void notifyListeners(@Nullable List<DaiModelConfig> changeModels, @Nullable List<DaiModelConfig> addModels,
                                 int allowFallback) {
        for (final ConfigListener listener : listeners) {
            listener.onConfigsChanged(changeModels, addModels, allowFallback);
        }
    }

    public static final class SingletonHolder {

        private static final DaiConfigManager INSTANCE = new DaiConfigManager();

        private SingletonHolder() {
        }

        public static DaiConfigManager getInstance() {
            return INSTANCE;
        }

    }

}
