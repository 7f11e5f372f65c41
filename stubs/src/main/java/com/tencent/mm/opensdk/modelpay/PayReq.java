// Stand-in for the WeChat open SDK (served 6.8.34, but its classes carry no stack-map frames and fail bytecode verification on this JVM): a pay request with the server's prepay order.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }

    @Override
    public boolean checkArgs() {
        for (String s : new String[]{appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign}) {
            if (s == null || s.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
