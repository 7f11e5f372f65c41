/*
 * Holds coupons split into disable and enable lists, either possibly null.
 */
package com.base.bean.response.couon

data class UsefulGameCouponBean(

    val disable: List<CouponListBean>?,
    val enable: List<CouponListBean>?
)
