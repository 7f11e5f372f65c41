// Stand-in for ByteDance AppLog (com.bytedance.applog), analytics not served by the registry: sends nothing; events go to the configured logger.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static InitConfig config;

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        onEvent("init");
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    static void onEvent(String event) {
        if (config != null) {
            config.log(event);
        }
    }
}
