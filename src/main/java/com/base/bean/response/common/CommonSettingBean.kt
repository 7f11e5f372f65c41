/*
 * Holds app-wide settings as a Parcelable value, reading realNameAuth from the JSON key
 * REAL_NAME_AUTH and carrying an optional, possibly null list of AdvertisementBean entries.
 */
package com.base.bean.response.common

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CommonSettingBean(
        @SerializedName("REAL_NAME_AUTH")
        var realNameAuth: Boolean = false, // true: 隐藏实名认证相关的UI界面

        val appInputRegistCode: Boolean = true, // app注册页是否显示推荐码

        val appIsNeedAloneRegist: Boolean = true, // true:注册为单独页面

        val reportDouyinSdk: Boolean = true,

        val isGointoNeedLogin: Boolean = false, // 游戏登录: true: 登录跳转,  false: 不登录跳转

        val type: String = "",

        val cmVOS: MutableList<AdvertisementBean>? = null
) : Parcelable {

    companion object {
        /**
         * Named value for type; note that type defaults to an empty string, not to this constant.
         */
        const val TYPE_NORMAL = "0"
    }
}
