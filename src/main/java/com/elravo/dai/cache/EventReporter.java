/*
 * Builds StatEvent records for ad request results, generic events, slot events and config events,
 * and hands each one to a stats reporter from AdServices. Every public method wraps its work in a
 * Runnable passed to ThreadUtil.execute with the value 4, so the event is assembled and reported
 * inside that Runnable whenever ThreadUtil runs it. Result events and generic events go to the
 * event stats reporter, while slot events and config events go to the plain stats reporter. Caller
 * maps are captured by reference and read only when the Runnable runs.
 */
package com.elravo.dai.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.dai.AdRequestResult;
import com.elravo.dai.config.DaiConfigManager;
import com.elravo.dai.config.DaiModelConfig;
import com.elravo.sdk.business.engine.EngineTask;
import com.elravo.sdk.common.model.StatEvent;
import com.elravo.sdk.service.AdServices;
import com.elravo.sdk.stats.wa.StatsHelper;
import com.elravo.sdk.util.CollectionUtil;
import com.elravo.sdk.util.ThreadUtil;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 事件上报工具类
 */
public class EventReporter {

    /**
     * Reports the outcome of one ad request. adSource and timeCost are added in both cases;
     * depending on result.success, the event also gets either responseData or errorCode and
     * errorMessage.
     */
    public static void reportResult(@NonNull final AdRequestResult result, @Nullable final Map<String, String> extraMap) {
        ThreadUtil.execute(4, new Runnable() {
            @Override
            public void run() {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StatEvent event = new StatEvent(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                if (result.success) {
                    event.put( StringDecoder.decode(""), StringDecoder.decode(""));
                    event.put( StringDecoder.decode(""), result.responseData);
                } else {
                    event.put( StringDecoder.decode(""), StringDecoder.decode(""));
                    event.putInt( StringDecoder.decode(""), result.errorCode);
                    event.put( StringDecoder.decode(""), result.errorMessage);
                }

                event.put( StringDecoder.decode(""), result.adSource);
                event.putLong( StringDecoder.decode(""), result.timeCost);

                // Extra entries are copied after the fixed fields with event.put, one call per map
                // entry; a null or empty map adds nothing.
                if (!CollectionUtil.isEmpty(extraMap)) {
                    Set<Map.Entry<String, String>> entries = extraMap.entrySet();
                    for (Map.Entry<String, String> entry : entries) {
                        event.put(entry.getKey(), entry.getValue());
                    }
                }
                AdServices.getAdContext().getEventStatsReporter().report(event);
            }
        });
    }

    /**
     * Reports a single string value as a generic event, with optional extra key-value pairs
     * appended the same way as in reportResult.
     */
    public static void reportEvent(@NonNull final String eventValue, @Nullable final Map<String, String> extraMap) {
        ThreadUtil.execute(4, new Runnable() {
            @Override
            public void run() {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StatEvent event = new StatEvent(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                event.put( StringDecoder.decode(""), StringDecoder.decode(""));
                event.put( StringDecoder.decode(""), eventValue);

                if (!CollectionUtil.isEmpty(extraMap)) {
                    Set<Map.Entry<String, String>> entries = extraMap.entrySet();
                    for (Map.Entry<String, String> entry : entries) {
                        event.put(entry.getKey(), entry.getValue());
                    }
                }
                AdServices.getAdContext().getEventStatsReporter().report(event);
            }
        });
    }

    /**
     * Reports an event tied to an ad slot. The task goes to the three-argument StatEvent
     * constructor, and StatsHelper then attaches its info and extras. After that the value, build
     * type, two extension strings and slot key are added; null optional values are passed to put
     * unchanged.
     */
    public static void reportSlotEvent(@NonNull final EngineTask adSlot, @NonNull final String eventValue,
                                       @Nullable final String buildType, @Nullable final String ext1,
                                       @Nullable final String ext2) {
        ThreadUtil.execute(4, new Runnable() {
            @Override
            public void run() {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StatEvent event = new StatEvent(StringDecoder.decode(""),
                        StringDecoder.decode(""), adSlot);
                StatsHelper.attachTaskInfo(event, adSlot);
                StatsHelper.attachTaskExtras(adSlot, event);
                event.put( StringDecoder.decode(""), eventValue);
                event.put( StringDecoder.decode(""), buildType);
                event.put( StringDecoder.decode(""), ext1);
                event.put( StringDecoder.decode(""), ext2);
                event.put( StringDecoder.decode(""), adSlot.getSlotKey());
                AdServices.getAdContext().getStatsReporter().report(event);
            }
        });
    }

    /**
     * Reports an event for a config namespace, adding the version name of that namespace's
     * DaiModelConfig only when DaiConfigManager returns one.
     */
    public static void reportConfigEvent(@NonNull final String namespace, @Nullable final String buildType, @Nullable final String ext1
            ,@Nullable final String ext2,@Nullable final Map<String, String> externalMap) {
        ThreadUtil.execute(4, new Runnable() {
            @Override
            public void run() {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StatEvent event = new StatEvent(StringDecoder.decode(""),
                        StringDecoder.decode(""));

                event.put( StringDecoder.decode(""), namespace);
                event.put( StringDecoder.decode(""), buildType);
                event.put( StringDecoder.decode(""), ext1);
                event.put( StringDecoder.decode(""), ext2);
                DaiModelConfig daiConfig = DaiConfigManager.getInstance().getConfigByName(namespace);
                if (daiConfig != null) {
                    event.put( StringDecoder.decode(""), daiConfig.versionName);
                }
                // Keys already present in the event are dropped from externalMap before putAll, so
                // the fields set above keep their values. The removal goes through the key set, so
                // it deletes those entries from the caller's own map.
                if (!CollectionUtil.isEmpty(externalMap)) {
                    Map<String, String> eventValues = event.getValues();
                    final Iterator<String> iterator = externalMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        if (eventValues.containsKey(iterator.next())) {
                            iterator.remove();
                        }
                    }
                    event.putAll(externalMap);
                }
                AdServices.getAdContext().getStatsReporter().report(event);
            }
        });
    }
}
