/*
 * Pairs a required game id with a nullable list of package strings.
 */
package com.base.bean.request.coupon

data class GameCouponRequest(
    val gameId: String, val packages: List<String>?
)
