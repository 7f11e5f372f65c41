// Stand-in for Bugly's CrashReport (a crash-reporting service that sends to its own hosts): plain stand-in, reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
