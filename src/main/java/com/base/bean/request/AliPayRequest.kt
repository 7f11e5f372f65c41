/*
 * Request wrapper holding a single nullable order number string.
 */
package com.base.bean.request

data class AliPayRequest(
    var orderNum:String?
)
