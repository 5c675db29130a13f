// Stand-in for CameraX's ReadableConfig (androidx.camera:camera-core is not served here):
// a config that reads its options from the Config it holds.
package androidx.camera.core.impl;

import java.util.Set;

/**
 * Passes every Config read on to the Config that getConfig returns, so an implementation only has
 * to supply that one method.
 */
public interface ReadableConfig extends Config {
    Config getConfig();

    @Override
    default boolean containsOption(Option<?> id) {
        return getConfig().containsOption(id);
    }

    @Override
    default <T> T retrieveOption(Option<T> id) {
        return getConfig().retrieveOption(id);
    }

    @Override
    default <T> T retrieveOption(Option<T> id, T valueIfMissing) {
        return getConfig().retrieveOption(id, valueIfMissing);
    }

    @Override
    default <T> T retrieveOptionWithPriority(Option<T> id, OptionPriority priority) {
        return getConfig().retrieveOptionWithPriority(id, priority);
    }

    @Override
    default Set<Option<?>> listOptions() {
        return getConfig().listOptions();
    }

    @Override
    default void findOptions(String idSearchString, OptionMatcher matcher) {
        getConfig().findOptions(idSearchString, matcher);
    }

    @Override
    default OptionPriority getOptionPriority(Option<?> id) {
        return getConfig().getOptionPriority(id);
    }

    @Override
    default Set<OptionPriority> getPriorities(Option<?> id) {
        return getConfig().getPriorities(id);
    }
}
