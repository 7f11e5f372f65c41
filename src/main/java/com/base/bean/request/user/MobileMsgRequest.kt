/*
 * Holds device and app details; only deviceToken may be omitted, defaulting to null.
 */
package com.base.bean.request.user

data class MobileMsgRequest(
    var orgCode: String,
    var appVersionCode: String,
    var appVersionName: String,
    var factoryName: String,
    var model: String,
    var systemVersion: String,
    var uniCode: String,
    var deviceToken: String? = null
)
