// Stand-in for Umeng push 6.4+ (com.umeng.message), a push service not served by the registry: the device's push tags.
package com.umeng.message.common.inter;

import com.umeng.message.api.UPushTagCallback;

import java.util.List;

public interface ITagManager {
    void addTags(UPushTagCallback<Result> callback, String... tags);

    void deleteTags(UPushTagCallback<Result> callback, String... tags);

    void getTags(UPushTagCallback<List<String>> callback);

    class Result {
        public final String jsonString;

        public Result(String jsonString) {
            this.jsonString = jsonString;
        }
    }
}
