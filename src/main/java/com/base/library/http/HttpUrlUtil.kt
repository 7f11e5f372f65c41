/*
 * Global mutable endpoint strings, empty until assigned at runtime; RetrofitDownUtil reads
 * BASE_HTTP_URL as its Retrofit base URL.
 */
package com.base.library.http

object HttpUrlUtil {
    var BASE_HTTP_URL = ""//接口地址
    var BASE_USER_ACTION_URL = ""
    var BASE_HTTP_USER_ACTION_URL = ""
    var BASE_IM_URL = ""
    var BASE_SOCKET_URL = ""
    var BUCKET_NAME = ""
    var OSS_ENDPOINT = ""//OSS上传地址
    var WECHAT_APP_ID = "" //微信
    /**
     * 社区url
     */
    var BASE_COMMUNITY_URL = ""

    /**
     * 讨论小组moke地址
     */
    var BASE_HTTP_DISCUSS_URL = ""
}
