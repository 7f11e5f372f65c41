// Stand-in for Kwai monitor (com.kwai.monitor.log), ad attribution not served by the registry: start-up settings.
package com.kwai.monitor.log;

import android.content.Context;

public final class TurboConfig {
    final boolean enableDebug;

    private TurboConfig(boolean enableDebug) {
        this.enableDebug = enableDebug;
    }

    public static final class TurboConfigBuilder {
        private boolean enableDebug;

        private TurboConfigBuilder() {
        }

        public static TurboConfigBuilder create(Context context) {
            return new TurboConfigBuilder();
        }

        /**
         * The app id, name and channel are ignored in this stub, unlike the Kwai SDK, which
         * reports them with its events.
         */
        public TurboConfigBuilder setAppId(String appId) {
            return this;
        }

        public TurboConfigBuilder setAppName(String appName) {
            return this;
        }

        public TurboConfigBuilder setAppChannel(String channel) {
            return this;
        }

        public TurboConfigBuilder setEnableDebug(boolean enableDebug) {
            this.enableDebug = enableDebug;
            return this;
        }

        public TurboConfig build() {
            return new TurboConfig(enableDebug);
        }
    }
}
