// Stand-in for the WeChat open SDK (served 6.8.34, but its classes carry no stack-map frames and fail bytecode verification on this JVM): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();

    public abstract boolean checkArgs();
}
