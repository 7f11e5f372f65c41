// Stand-in for Toaster (com.hjq.toast), not served by the registry: shows one android.widget.Toast at a time, from any thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int xOffset;
    private static int yOffset;
    private static Toast current;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
        current = null;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void show(CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        onMain(() -> {
            cancelNow();
            current = Toast.makeText(application, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            current.setGravity(gravity, xOffset, yOffset);
            current.show();
        });
    }

    public static void cancel() {
        onMain(ToastUtils::cancelNow);
    }

    private static void cancelNow() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
