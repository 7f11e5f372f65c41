// Stand-in for LoadingBar (com.dyhdyh.widget.loadingbar2), not served by the registry: one loading dialog per activity.
package com.dyhdyh.widget.loadingbar2;

import android.app.Activity;
import android.app.Dialog;

import com.dyhdyh.widget.loadingbar2.factory.DialogFactory;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LoadingBar {
    private static final Map<Activity, Dialog> DIALOGS = new WeakHashMap<>();
    private final Activity activity;
    private DialogFactory factory;

    private LoadingBar(Activity activity) {
        this.activity = activity;
    }

    public static LoadingBar dialog(Activity activity) {
        return new LoadingBar(activity);
    }

    public LoadingBar setFactory(DialogFactory factory) {
        this.factory = factory;
        return this;
    }

    public void show() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Dialog dialog = DIALOGS.get(activity);
        if (dialog == null) {
            dialog = factory.onCreateDialog(activity);
            DIALOGS.put(activity, dialog);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void cancel() {
        Dialog dialog = DIALOGS.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Drops the dialogs of finished activities. */
    public static void release() {
        Iterator<Map.Entry<Activity, Dialog>> entries = DIALOGS.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Activity, Dialog> entry = entries.next();
            if (entry.getKey().isFinishing() || entry.getKey().isDestroyed()) {
                if (entry.getValue().isShowing()) {
                    entry.getValue().dismiss();
                }
                entries.remove();
            }
        }
    }
}
