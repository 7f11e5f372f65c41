/*
 * Reports registration and purchase events to ByteDance's AppLog SDK, but only when
 * isByteDanceChannel() holds. init configures AppLog with an app id, a channel name and a logger
 * that routes SDK messages to LogUtil.w, then starts it.
 */
package com.calvadex.yoxi.util

import android.content.Context

import com.base.library.mmkv.MMKVUtil
import com.base.library.util.LogUtil
import com.bytedance.applog.AppLog
import com.bytedance.applog.GameReportHelper
import com.bytedance.applog.InitConfig

/**
 * 巨量搜索广告
 */
object ByteDanceUtil {

    fun init(context: Context) {

        if (isByteDanceChannel()) {
            val config =
                InitConfig(
                    "YOUR_APPLOG_APP_ID",
                    "appzu_tg_shiyan-01"
                );
            config.setUriConfig(0)
            config.setEnablePlay(true);
            config.setAutoStart(true)
            config.setLogger { msg, t -> LogUtil.w("byteDance.msg=${msg}-------t=$t") }
            AppLog.init(context, config);
        }

    }

    fun onRegister(registerType: String = "local") {
        if (isByteDanceChannel()) {
            GameReportHelper.onEventRegister(registerType, true)
        }
    }

    fun onPaySuccess(gameName: String?,gameId: String?,payType:String,money: Int) {
        if (isByteDanceChannel()) {
            // The fixed arguments record a "recharge" of quantity 1 in "¥" that succeeded.
            GameReportHelper.onEventPurchase(
                "recharge",gameName,gameId,1,payType,"¥",true,money
            )
        }
    }

    /**
     * The MMKV flag defaults to true, so reporting stays on until false is stored under
     * bytedance_need_upload.
     */
    private fun isByteDanceChannel(): Boolean {
        //渠道匹配且仍需要上报
        return "bfvip008" == "bdtb_forward" && MMKVUtil.decodeBool("bytedance_need_upload", true)
    }

}
