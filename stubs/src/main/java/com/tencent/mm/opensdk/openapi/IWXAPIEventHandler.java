// Stand-in for the WeChat open SDK (served 6.8.34, but its classes carry no stack-map frames and fail bytecode verification on this JVM): the app's receiver of WeChat's requests and answers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
