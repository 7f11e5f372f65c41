package com.base.bean.response.order

/**
 * Every property has a default, so Kotlin also gives a no-argument constructor, and a field left
 * out keeps its default. Amounts and times are kept as strings and need parsing before any
 * arithmetic. Since every property is a var and part of equals and hashCode, changing isFold or
 * canHideByCustomer makes a record unequal to its earlier copy.
 */
data class MyRechargeRecordBean(
    var id: String = "",//id
    var parentOrderNum: String = "",//原单子订单号
    var rechargeOperationType: Int = 1,//充值操作类型 1新充；2退充；3回充；4补充；5扣费；6退款该订单类型只有 1或6.6需要独立出来
    var color: String = "#ffffff",//行颜色值
    var userName: String = "",//客户名称
    var customerUserId: String = "",//用户id
    var discountType: Int = 0,//折扣状态
    var feedDot: String = "",//续充圈数
    var feedDotProfit: String = "",//续充圈数利润
    var gameId: String = "",//游戏id
    var gameName: String = "",//游戏名
    var gameAttIcons: String = "",//游戏图标icon地址（可能有多个，已|隔开）
    var money: String = "",//客户显示充值金额（最终折扣后的金额）
    var orderNum: String = "",//订单号
    var orderStatus: Int = 0,//订单状态 0处理中 1待处理 2已完成 3未找到订单 4代付超出时间未付款
    var orderStatusDesc: String = "",//订单状态描述
    var orderTime: String = "",//下单时间
    var organizeId: String = "",//代理id
    var organizeName: String = "",//工作室名称
    var payTime: String = "",//付款时间
    var payType: Int = 0,//充值方式
    var payTypeDesc: String = "",//充值方式描述
    var platformGamePriceId: String = "",//游戏档位id
    var platformId: String = "",//平台id
    var platformName: String = "",//平台名
    var profit: String = "",//利润
    var realPay: String = "",//客户实付
    var rechargeDiscount: String = "",//客户折扣
    var payGameTime: String = "",//充值时间
    var rechargeTime: String = "",//充值时间
    var rechargeTypeId: String = "",//档位id
    var rechargeTypeName: String = "",//档位
    var rechargeWater: String = "",//唯一流水
    var shortUniqueKey: String = "",//全局唯一流水（6位大写字母+[或者数字，共8位）
    var shouldPay: String = "",//应付（平台折扣后的金额）
    var updatedTime: String = "",//更新时间
    var refundTime: String = "",//退款时间
    var refundType: String = "",//退款类型
    var failReason: String = "",//充值失败原因
    var showContact: Boolean = false,//是否显示联系客服（图标状态 0隐藏 1显示）
    var showPayMore: Boolean = false,//是否显示代付超重跳转到充值列表（图标状态 0隐藏 1显示）
    var isFold: Boolean = true,
    var canHideByCustomer: Boolean = true
) {
}
