// Stand-in for Umeng common's UMUtils: the served 9.8.9 classes fail bytecode verification on this JVM.
package com.umeng.commonsdk.utils;

import android.app.Application;
import android.content.Context;

public class UMUtils {
    /** Whether this process is the app's main process (its name is the package name). */
    public static boolean isMainProgress(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
