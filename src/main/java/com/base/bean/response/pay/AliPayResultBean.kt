/*
 * Holds the three string fields of an Alipay payment result.
 */
package com.base.bean.response.pay

/**
 * 支付宝支付结果；resultStatus 9000 成功，6001 取消
 */
data class AliPayResultBean(
    var resultStatus: String? = null,
    var result: String? = null,
    var memo: String? = null
) {
    /**
     * Builds the bean from the result map. Each field is taken only if its value is a String; a
     * null map, a missing key or another type leaves that field null.
     */
    constructor(map: Map<*, *>?) : this(map?.get("resultStatus") as? String, map?.get("result") as? String, map?.get("memo") as? String)
}
