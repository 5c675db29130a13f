/*
 * Static helpers that pass each query to the Config returned by a ReadableConfig's getConfig. They
 * cover presence checks, lookups with or without a default or a required priority, listing
 * options, searching a namespace and reading per-option priorities. Results come back as untyped
 * Objects and raw Sets, so callers must cast them.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

public final class ReadableConfigExt {
    public static boolean containsOption(ReadableConfig config, Config.Option<?> option) {
        return config.getConfig().containsOption(option);
    }

    @Nullable
    public static Object retrieveOption(ReadableConfig config,
            Config.Option<?> option) {
        return config.getConfig().retrieveOption(option);
    }

    @Nullable
    public static Object retrieveOptionWithPriority(ReadableConfig config,
            Config.Option<?> option,
            Config.OptionPriority valueRequiredPriority) {
        return config.getConfig().retrieveOptionWithPriority(option, valueRequiredPriority);
    }

    // 带默认值获取
    @Nullable
    public static  Object retrieveOptionWithDefault(ReadableConfig config,
                                                       Config.Option option, Object defaultValue) {
        // Use this form when the option may be unset, because defaultValue is returned in that
        // case.
        return config.getConfig().retrieveOption(option, defaultValue);
    }

    @NonNull
    public static Set listOptions(ReadableConfig config) {
        return config.getConfig().listOptions();
    }

    public static void findOptions(ReadableConfig config, String namespace,
                                        Config.OptionMatcher matcher) {
        // Matches are delivered to the matcher's callback rather than returned, and the namespace
        // narrows which options are visited.
        config.getConfig().findOptions(namespace, matcher);
    }

    @NonNull
    public static Config.OptionPriority getOptionPriority(ReadableConfig config,
            Config.Option option) {
        return config.getConfig().getOptionPriority(option);
    }

    @NonNull
    public static Set getPriorities(ReadableConfig config, Config.Option option) {
        return config.getConfig().getPriorities(option);
    }

}
