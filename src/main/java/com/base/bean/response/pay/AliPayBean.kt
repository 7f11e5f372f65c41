/*
 * Models a payment response as one flat set of mutable fields; status and params have no defaults,
 * so every caller must supply them, even when passing null.
 */
package com.base.bean.response.pay

data class AliPayBean(
    var status: String?,
    var body: String = "",
    var code: String = "",
    var errCode: Int = 0,
    var errorCode: String = "",
    var merchantOrderNo: String = "",
    var message: String = "",
    var msg: String = "",
    var orderStr: String = "",
    var outTradeNo: String = "",
    var params: Any?,
    var sellerId: String = "",
    var sign: String = "",
    var subCode: String = "",
    var subMsg: String = "",
    var success: Boolean = false,
    var totalAmount: String = "",
    var tradeNo: String = ""
)
