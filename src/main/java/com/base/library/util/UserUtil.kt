/*
 * Caches the logged-in user's profile in memory and in a multi-process MMKV store as JSON; a null
 * profile means the user is logged out.
 */
package com.base.library.util

import com.base.bean.response.user.UserInfoBean
import com.tencent.mmkv.MMKV

object UserUtil {

    private const val KEY_USER = "key_user"
    private const val KEY_USER_INFO = "key_user_info"

    private fun getMMKV() = MMKV.mmkvWithID(KEY_USER, MMKV.MULTI_PROCESS_MODE)

    private var userInfo: UserInfoBean? = null
    /**
     * Loads from storage on the first call and keeps the cached value after that.
     */
    fun getUserInfo(): UserInfoBean? {
        if (userInfo == null) {
            val mmkv = getMMKV()
            userInfo = JsonUtil.getObjFromJson(mmkv?.decodeString(KEY_USER_INFO), UserInfoBean::class.java)
        }
        return userInfo
    }

    fun saveUserInfo(userInfo: UserInfoBean?) {
        // An update without a token keeps the previously stored token, or an empty one if none
        // exists.
        if (userInfo?.token.isNullOrEmpty() && userInfo != null) {
            userInfo.token = getUserInfo()?.token ?: ""
        }
        UserUtil.userInfo = userInfo
        val mmkv = getMMKV()
        mmkv?.encode(KEY_USER_INFO, JsonUtil.getJsonFromObj(userInfo))
    }

    fun clear() {
        userInfo = null
        val mmkv = getMMKV()
        mmkv?.clearAll()
    }

    /**
     * Uses only the cached field, so it returns false until getUserInfo or saveUserInfo has filled
     * it.
     */
    fun isMe(id: String?) = userInfo != null && id == userInfo?.id

    fun isNotLogin() = getUserInfo() == null

    var getVerifyCodeLimitTime: Long = 0
}
