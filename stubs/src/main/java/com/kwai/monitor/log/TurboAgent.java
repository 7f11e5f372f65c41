// Stand-in for Kwai monitor (com.kwai.monitor.log), ad attribution not served by the registry: sends nothing; logs events in debug mode.
package com.kwai.monitor.log;

import android.util.Log;

public final class TurboAgent {
    private static TurboConfig config;

    private TurboAgent() {
    }

    public static void init(TurboConfig turboConfig) {
        config = turboConfig;
    }

    public static void onRegister() {
        log("register");
    }

    public static void onPay(double money) {
        log("pay " + money);
    }

    private static void log(String event) {
        if (config != null && config.enableDebug) {
            Log.d("TurboAgent", event);
        }
    }
}
