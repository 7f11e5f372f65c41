/*
 * Holds one recommended game's price and discount fields, each defaulted so that no-argument
 * construction works.
 */
package com.base.bean.response.game

data class RecommendGameBeanDetail(
    var attIcons: String = "",
    var currentDiscount: String = "",
    var gameId: String = "",
    var gameName: String = "",
    var gamePackageId: String = "",
    var hideDiscount: Int = 0,
    var priceId: String = "",
    var unavailableDiscount: String = ""
)
