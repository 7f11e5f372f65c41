/*
 * Carries the account, server, role, game and gift bag ids for a gift application.
 */
package com.base.bean.request.game

data class ApplyGiftRequest(
    var account: String,
    var areaServer: String,
    var gameRole: String,
    var gameId: String,
    var giftBagId: String,
)
