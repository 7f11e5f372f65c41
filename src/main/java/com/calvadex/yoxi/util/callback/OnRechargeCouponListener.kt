/*
 * Callback for coupon input: either a nullable list of selected coupons or an exchange code typed
 * as text.
 */
package com.calvadex.yoxi.util.callback

import com.base.bean.response.couon.CouponListBean

interface OnRechargeCouponListener {

    fun onSelectCouponList(lists: List<CouponListBean>?)

    fun onExchangeCode(code: String)
}
