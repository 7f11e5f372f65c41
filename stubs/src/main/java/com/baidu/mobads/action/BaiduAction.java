// Stand-in for Baidu action (com.baidu.mobads.action), ad attribution not served by the registry: sends nothing; logs actions when print-log is on.
package com.baidu.mobads.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class BaiduAction {
    private static boolean printLog;

    private BaiduAction() {
    }

    public static void setPrintLog(boolean print) {
        printLog = print;
    }

    public static void init(Context context, long userActionSetId, String appSecretKey) {
    }

    public static void setActivateInterval(Context context, int days) {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public static void setPrivacyStatus(int status) {
    }

    public static void setOaid(String oaid) {
    }

    public static void logAction(String type) {
        logAction(type, null);
    }

    /**
     * Baidu's SDK reports the action to its servers; this stub only logs it.
     */
    public static void logAction(String type, JSONObject data) {
        if (printLog) {
            Log.d("BaiduAction", type + (data == null ? "" : " " + data));
        }
    }
}
