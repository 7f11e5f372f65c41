/*
 * Pairs a nullable status with a nullable order of payment parameters.
 */
package com.base.bean.response.pay

data class WechatPayBean(
    var order: Order?,
    var status: String?
){
    /**
     * Every field defaults to an empty string.
     */
    data class Order(
        var appid: String = "",
        var noncestr: String = "",
        var partnerid: String = "",
        var pkg: String = "",
        var prepayid: String = "",
        var sign: String = "",
        var timestamp: String = ""
    )
}
