// Stand-in for CameraX's Config (androidx.camera:camera-core is not served here):
// options named by id, each set at one or more priorities; the highest priority set is the value read.
package androidx.camera.core.impl;

import java.util.Set;

public interface Config {
    boolean containsOption(Option<?> id);

    /** The option's value; an option that is not set throws IllegalArgumentException. */
    <T> T retrieveOption(Option<T> id);

    <T> T retrieveOption(Option<T> id, T valueIfMissing);

    /** The option's value set at the given priority; not set there throws IllegalArgumentException. */
    <T> T retrieveOptionWithPriority(Option<T> id, OptionPriority priority);

    Set<Option<?>> listOptions();

    /** Hands the options whose id starts with idSearchString to the matcher, until it answers false. */
    void findOptions(String idSearchString, OptionMatcher matcher);

    OptionPriority getOptionPriority(Option<?> id);

    Set<OptionPriority> getPriorities(Option<?> id);

    /** From the highest priority down. */
    enum OptionPriority {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }

    interface OptionMatcher {
        boolean onOptionMatched(Option<?> option);
    }

    final class Option<T> {
        private final String id;

        private Option(String id) {
            this.id = id;
        }

        /**
         * Takes only the id here, while CameraX's Option.create also takes the value class.
         * Options are therefore matched by id alone.
         */
        public static <T> Option<T> create(String id) {
            return new Option<>(id);
        }

        public String getId() {
            return id;
        }
    }
}
