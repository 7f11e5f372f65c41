/*
 * Forwards app activation, registration and purchase events to the Baidu action SDK, and every
 * method does nothing unless isBaiduChannel() returns true. preInit sets up the SDK with a context
 * and an activation interval. init reports the phone-state permission as granted and sets the
 * privacy status.
 */
package com.calvadex.yoxi.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import com.baidu.mobads.action.BaiduAction

import org.json.JSONObject

/**
 * 百度激活
 */
object BaiduUtil {
    fun preInit(context: Context) {
        if (isBaiduChannel()) {
            //初始化
            BaiduAction.setPrintLog(true)
            BaiduAction.init(context, 15813, "YOUR_BAIDU_ACTION_SECRET_KEY")
            BaiduAction.setActivateInterval(context, 7)

        }
    }

    fun init() {
        if (isBaiduChannel()) {
            //告知SDK手机状态权限已授予
            BaiduAction.onRequestPermissionsResult(
                1024,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                intArrayOf(PackageManager.PERMISSION_GRANTED)
            )
            BaiduAction.setPrivacyStatus(1);
        }
    }

    fun onRegister() {
        if (isBaiduChannel()) {
            BaiduAction.logAction("REGISTER")
        }
    }

    fun onPaySuccess(money: Int) {
        //  支付成功接口，供给用户支付成功后调用，第1个参数固定为“PURCHASE”；第2个参数为JSONObject类型数据
        if (isBaiduChannel()) {
            // The money argument is reported under the purchase_money key without conversion.
            val jObject = JSONObject()
            //jObject中需要包含key值为“purchase_money”的数据
            jObject.put("purchase_money", money.toInt())
            //上报支付数据
            BaiduAction.logAction("PURCHASE", jObject)
        }
    }

    /**
     * Gates every method in this object by comparing two fixed strings.
     */
    private fun isBaiduChannel(): Boolean {
        return "bfvip008" == "bdapplicationmarket"

    }
}
