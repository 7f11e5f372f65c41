package com.base.bean.response.main

/**
 * 限时折扣游戏；折扣为空时不显示
 */
data class LimitDiscountGameBean(
    var gameId: String = "",
    var packageId: String = "",
    var gameName: String = "",
    var attIcons: String = "",
    var title: String = "",
    var firstDiscount: String = "",
    var continuedDiscount: String = "",
    var originFirstDiscount: String = "",
    var originContinuedDiscount: String = ""
)
