package com.calvadex.yoxi.bean

/**
 * @description
 *  用于微信支付的回调的数据 主要是判断是否成功
 *
 */
data class WXPayResultBean (  //是否成功
    var resultCode:Int
)
