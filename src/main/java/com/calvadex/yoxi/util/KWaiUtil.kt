/*
 * Sets up Kwai TurboAgent and sends activation and payment reports. Each public call is guarded by
 * isKWaiChannel and does nothing when that check is false.
 */
package com.calvadex.yoxi.util

import android.content.Context
import com.kwai.monitor.log.TurboAgent
import com.kwai.monitor.log.TurboConfig

object KWaiUtil {
    private val codeLists = listOf("bstation", "bstation2")

    fun init(context: Context) {
        if (isKWaiChannel()) {
            val config = TurboConfig.TurboConfigBuilder.create(context)
                .setAppId(getAppId())
                .setAppName("yoxishouyou") // 应用名字
                .setAppChannel("bfvip008")
                .setEnableDebug(true) // 是否启用TurboLog
                .build()
            TurboAgent.init(config)
        }
    }

    /**
     * 激活发送上报
     */
    fun onRegister() {
        if (isKWaiChannel()) {
            TurboAgent.onRegister()
        }
    }

    /**
     * 付费发送上报
     */
    fun onPaySuccess(money: Double) {
        if (isKWaiChannel()) {
            // The amount is passed on unchanged.
            TurboAgent.onPay(money)
        }
    }

    /**
     * 是否是快手渠道
     */
    private fun isKWaiChannel(): Boolean {
        // The result depends only on the fixed list and the fixed code. No runtime value is
        // checked, so every call gives the same answer.
        return codeLists.contains("bfvip008")
    }

    /**
     * 获取AppId
     */
    private fun getAppId(): String {
        return ""
    }
}
