// Stand-in for Umeng push 6.4+ (com.umeng.message), a push service not served by the registry: the outcome of registering the device.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
