/*
 * Seven required, mutable strings describe the game, platform, channel, user and recharge type;
 * the fields after them are optional.
 */
package com.base.bean.request.order

data class FirstRechargeRequest(
    var gameName: String,
    var gameCommonName: String,
    var platform: String,
    var packageId: String,
    var channel: String,
    var userName: String,
    var rechargeTypeId: String,
    val firstRechargeDiscountFromApp: String? = null,
    val continuedRechargeDiscountFromApp: String? = null,
    val activityId: String? = null,
    val isFirstActivityDiscount: Boolean? = null,
    val isContinuedActivityDiscount: Boolean? = null,
)
