// Stand-in for CameraX's MutableOptionsBundle (androidx.camera:camera-core is not served here):
// the options of a config, kept in id order, each with its value per priority.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.Set;
import java.util.TreeMap;

/**
 * Lacks CameraX's from(Config) copy and removeOption, so a bundle here can only be filled, never
 * copied or emptied of an option.
 */
public final class MutableOptionsBundle implements Config {
    private final TreeMap<Option<?>, EnumMap<OptionPriority, Object>> options =
            new TreeMap<>(Comparator.comparing(Option::getId));

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public <T> void insertOption(Option<T> id, OptionPriority priority, T value) {
        options.computeIfAbsent(id, key -> new EnumMap<>(OptionPriority.class)).put(priority, value);
    }

    private EnumMap<OptionPriority, Object> values(Option<?> id) {
        EnumMap<OptionPriority, Object> values = options.get(id);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + id.getId());
        }
        return values;
    }

    @Override
    public boolean containsOption(Option<?> id) {
        return options.containsKey(id);
    }

    @Override
    public <T> T retrieveOption(Option<T> id) {
        return retrieveOptionWithPriority(id, getOptionPriority(id));
    }

    @Override
    public <T> T retrieveOption(Option<T> id, T valueIfMissing) {
        return containsOption(id) ? retrieveOption(id) : valueIfMissing;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieveOptionWithPriority(Option<T> id, OptionPriority priority) {
        EnumMap<OptionPriority, Object> values = values(id);
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option " + id.getId() + " is not set at " + priority);
        }
        return (T) values.get(priority);
    }

    @Override
    public Set<Option<?>> listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public void findOptions(String idSearchString, OptionMatcher matcher) {
        for (Option<?> option : options.tailMap(Option.create(idSearchString)).keySet()) {
            if (!option.getId().startsWith(idSearchString) || !matcher.onOptionMatched(option)) {
                break;
            }
        }
    }

    @Override
    public OptionPriority getOptionPriority(Option<?> id) {
        return values(id).keySet().iterator().next();
    }

    @Override
    public Set<OptionPriority> getPriorities(Option<?> id) {
        return Collections.unmodifiableSet(values(id).keySet());
    }
}
