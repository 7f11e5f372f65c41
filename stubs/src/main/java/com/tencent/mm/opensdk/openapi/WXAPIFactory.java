// Stand-in for the WeChat open SDK (served 6.8.34, but its classes carry no stack-map frames and fail bytecode verification on this JVM).
// No WeChat takes money here: a well-formed pay request is answered as WeChat answers, by starting the app's
// <package>.wxapi.WXPayEntryActivity, with errCode -1 (the payment was not made). Orders stay unpaid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext(), appId);
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return appId != null && !appId.isEmpty();
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq) || !req.checkArgs() || !((PayReq) req).appId.equals(appId)) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = -1;
            resp.errStr = "payment not made";
            resp.prepayId = ((PayReq) req).prepayId;
            resp.transaction = req.transaction;
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            context.startActivity(new Intent()
                    .setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity")
                    .putExtras(extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || handler == null || extras.getInt("_wxapi_command_type") != ConstantsAPI.COMMAND_PAY_BY_WX) {
                return false;
            }
            handler.onResp(new PayResp(extras));
            return true;
        }
    }
}
