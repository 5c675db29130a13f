/* Stand-in for the HuiChuan (Noah) ad SDK's com.elravo.api.GlobalConfig: its global settings. */
package com.elravo.api;

/**
 * Only the debug flag is kept, and build copies it into the config.
 */
public class GlobalConfig {
    private final boolean debug;

    private GlobalConfig(boolean debug) {
        this.debug = debug;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public GlobalConfig build() {
            return new GlobalConfig(debug);
        }
    }
}
