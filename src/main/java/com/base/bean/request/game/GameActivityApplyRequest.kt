/*
 * Carries an activity application's fields; all eight are nullable, so a caller may leave any of
 * them unset.
 */
package com.base.bean.request.game

data class GameActivityApplyRequest(
    var account: String?,
    var areaServer: String?,
    var content: String?,
    var gameId: String?,
    var gameRole: String?,
    var id: String?,
    var platformId: String?,
    var title: String?
    )
