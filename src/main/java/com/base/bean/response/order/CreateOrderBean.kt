/*
 * Holds string fields of a created order and a nullable WechatPayBean.Order with no default, so
 * callers must always pass it.
 */
package com.base.bean.response.order

import com.base.bean.response.pay.WechatPayBean

data class CreateOrderBean(
    var orderNum: String = "",
    var newDiscount: String = "",
    var startPrice: String = "",
    var orderStr: String = "",
    var order: WechatPayBean.Order?
)
