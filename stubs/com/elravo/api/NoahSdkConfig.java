/* Stand-in for the HuiChuan (Noah) ad SDK's com.elravo.api.NoahSdkConfig: the app key. The app's outer settings (its OAID)
   are taken and not kept: the placeholder ads ask for none. */
package com.elravo.api;

public class NoahSdkConfig {
    private final String appKey;

    private NoahSdkConfig(Builder builder) {
        appKey = builder.appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public static class Builder {
        private String appKey;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setOuterSettings(NoahOuterSettings settings) {
            return this;
        }

        public NoahSdkConfig build() {
            return new NoahSdkConfig(this);
        }
    }

    public abstract static class NoahOuterSettings {
        public abstract String getOAID();

        public abstract String getOAID2();

        public abstract boolean grantOaidPermission();
    }
}
