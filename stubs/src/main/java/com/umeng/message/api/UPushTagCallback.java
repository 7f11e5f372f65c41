// Stand-in for Umeng push 6.4+ (com.umeng.message), a push service not served by the registry: the outcome of a tag operation.
package com.umeng.message.api;

public interface UPushTagCallback<T> {
    void onMessage(boolean isSuccess, T result);
}
