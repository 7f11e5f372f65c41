/*
 * Holds one order record with no logic of its own. Every property is a mutable constructor
 * parameter with a default, so an Order can be built with no arguments and then filled in field by
 * field.
 */
package com.base.bean.response.order

/**
 * As a data class, its equals, hashCode, toString and copy cover all these properties, so two
 * orders are equal only when every field matches. Amounts such as money, realPay and shouldPay,
 * and times such as createTime, are kept as strings, so any sum or date comparison must parse them
 * first. Only discountType and payType are Int, defaulting to 2 and 0.
 */
data class Order(
    var buyerId: String = "",
    var parentOrderNum: String = "",
    var buyerLogonId: String = "",
    var comments: String = "", //订单备注
    var costDiscount: String = "",
    var costDiscountId: String = "",
    var createTime: String = "", //下单时间
    var customerUserId: String = "",
    var customerUserUniqueKey: String = "",
    var discountDay: String = "",
    var discountType: Int = 2,
    var failReason: String = "",
    var feedDot: String = "",
    var feedDotMoney: String = "",
    var feedDotProfit: String = "",
    var gameId: String = "",
    var gameName: String = "",
    var gameAttIcons: String = "",
    var id: String = "",
    var money: String = "",
    var orderNum: String = "", //订单编号
    var orderStatus: String = "",
    var orderStatusDesc: String = "",
    var orderTime: String = "",
    var orderTransactionIp: String = "",
    var organizeId: String = "", //机构id
    var organizeName: String = "", //机构名称
    var payGameTime: String = "",
    var payTime: String = "",
    var payType: Int = 0,
    var payTypeDesc: String = "",
    var platformGamePriceId: String = "",
    var platformId: String = "",
    var platformName: String = "",
    var profit: String = "",
    var rankLevel: String = "",
    var realPay: String = "",
    var rechargeDiscount: String = "",
    var rechargeParameters: String = "",
    var rechargeTime: String = "", //充值时间
    var rechargeTypeId: String = "",
    var rechargeTypeName: String = "", //充值类型
    var rechargeWater: String = "", //充值流水
    var refundTime: String = "",
    var refundType: String = "",
    var sellerEmail: String = "",
    var sellerId: String = "",
    var shouldPay: String = "",
    var staffId: String = "",
    var staffName: String = "", //店员名称
    var tradeNo: String = "",
    var tradeStatus: String = "", //交易状态
    var updatedTime: String = "",
    var userName: String = "" //用户名
)
