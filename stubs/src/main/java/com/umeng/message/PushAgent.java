// Stand-in for Umeng push 6.4+ (com.umeng.message), a push service not served by the registry: registers locally and keeps tags in the app's preferences; no message ever arrives.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushTagCallback;
import com.umeng.message.common.inter.ITagManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class PushAgent {
    private static final String PREFS = "umeng_push_stand_in";
    private final SharedPreferences prefs;

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    public static void setup(Context context, String appKey, String messageSecret) {
    }

    public void onAppStart() {
    }

    public void setResourcePackageName(String packageName) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    /**
     * Unlike Umeng push, which gets the device token from its servers, the token here is a random
     * hex string made on the device and kept in preferences, and onFailure is never called.
     */
    public void register(UPushRegisterCallback callback) {
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        callback.onSuccess(token);
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        // Success is reported without anything being sent, where Umeng push sends the removal to
        // its servers.
        callback.onMessage(true, "");
    }

    public ITagManager getTagManager() {
        return new ITagManager() {
            @Override
            public void addTags(UPushTagCallback<Result> callback, String... tags) {
                Set<String> stored = tags();
                stored.addAll(Arrays.asList(tags));
                save(stored, callback);
            }

            @Override
            public void deleteTags(UPushTagCallback<Result> callback, String... tags) {
                Set<String> stored = tags();
                stored.removeAll(Arrays.asList(tags));
                save(stored, callback);
            }

            @Override
            public void getTags(UPushTagCallback<List<String>> callback) {
                callback.onMessage(true, new ArrayList<>(tags()));
            }

            private Set<String> tags() {
                // Tags exist only in these local preferences, where Umeng push keeps them on its
                // servers.
                return new HashSet<>(prefs.getStringSet("tags", new HashSet<>()));
            }

            private void save(Set<String> tags, UPushTagCallback<Result> callback) {
                prefs.edit().putStringSet("tags", tags).apply();
                callback.onMessage(true, new Result("{\"success\":\"ok\"}"));
            }
        };
    }
}
