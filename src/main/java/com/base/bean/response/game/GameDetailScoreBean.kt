/*
 * Carries a game's good and bad counts, their percentages and a total, all with defaults.
 */
package com.base.bean.response.game

data class GameDetailScoreBean(
    val bad: Int = 0,
    val badPercent: Int = 0,
    val fuckingCode: String? = "",
    val gameId: String? = "",
    val good: Int = 0,
    val goodPercent: Int = 0,
    val total: Int = 0
)
