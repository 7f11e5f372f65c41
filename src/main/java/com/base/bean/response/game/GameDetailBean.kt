/*
 * Response model for the game detail request, whose field names match the JSON keys. The same
 * model is reused for the package list and for quick recharge. Every constructor parameter has a
 * default, so Kotlin also generates a no-argument constructor. Missing strings start empty,
 * numbers start at zero and flags start false. Missing lists and nested objects stay null, so
 * callers must null-check them. Only GameStart is Parcelable, so only start-server entries can be
 * put into a Bundle or Intent directly; the outer bean, Discount and GamePackage cannot.
 */
package com.base.bean.response.game

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 游戏详情（app/game/get/{id}），也是游戏包列表与快速充值的返回体。
 */
data class GameDetailBean(
    var id: String = "",
    var gameName: String = "",
    var attIcons: String = "",
    // 截图地址的 JSON 数组字符串
    var attImage: String = "",
    var background: String? = null,
    var briefIntroduction: String = "",
    var gameLabels: MutableList<String>? = null,
    var gameCategoryShow: MutableList<String>? = null,
    var showCategory: String = "",
    var showDiscount: String = "",
    var discount: Discount? = null,
    // 1: 已上架
    var isOnShelf: Int = 0,
    var isReserved: Boolean = false,
    var hasCollected: Boolean = false,
    var hascouponbag: Boolean = false,
    var hasgiftbag: Boolean = false,
    var comments: Int = 0,
    var gameStarts: MutableList<GameStart>? = null,
    var infoForStartVO: GameStart? = null,
    var gamePackages: MutableList<GamePackage>? = null,
    var downloadPackages: MutableList<GamePackage>? = null,
    var pointPositionTableName: String = "",
    var greaterDiscountWarning: String? = null
) {
    /**
     * Game-level discount summary. Discounts are kept as strings, exactly as received.
     * rechargeable and downloadable repeat at this level flags that each GamePackage also carries.
     * originDiscount and moreDiscounts are nullable, so a missing key stays null and is not
     * confused with an empty string or false. Unlike GameStart, this class is not Parcelable.
     */
    data class Discount(
        var minDiscount: String = "",
        var maxDiscount: String = "",
        var originDiscount: String? = null,
        var rechargeable: Boolean = false,
        var downloadable: Boolean = false,
        var moreDiscounts: Boolean? = null
    )

    /**
     * 开服信息
     */
    @Parcelize
    data class GameStart(
        // yyyy-MM-dd HH:mm:ss
        var startTime: String = "",
        var startDistrict: String = ""
    ) : Parcelable

    /**
     * 游戏包（平台）
     */
    data class GamePackage(
        var gamePackageId: String = "",
        var platformId: String = "",
        var platformName: String = "",
        var gameName: String = "",
        var attImage: String = "",
        var channelName: String = "",
        var gameNameWithMark: String = "",
        var gameNameWithSuffix: String = "",
        var showRemarksText: String = "",
        var validFirstDiscount: String = "",
        var validContinuedDiscount: String = "",
        var originShowFirstDiscount: String = "",
        var originShowContinuedDiscount: String = "",
        var rechargeable: Boolean = false,
        var downloadable: Boolean = false,
        var whitList: Boolean = false,
        var stopNewUserUse: Int = 0,
        // 17: 手动充值
        var rechargeOperationType: Int = 0,
        var attUrlPackage: String = "",
        var downloadTips: String = "",
        var startingPrice: Float = 0f,
        var continuedStartingPrice: Float = 0f,
        var continuedMaxMoney: String = "",
        var endPrice: String = "",
        var warning: String = "",
        var expired: String = "",
        var rechargeImageFirst: String = "",
        var rechargeImageLast: String = "",
        var activityId: String? = null,
        var isFirstActivityDiscount: Boolean? = null,
        var isContinuedActivityDiscount: Boolean? = null,
        var isCheck: Boolean = false
    )
}
