/*
 * Holds one game account, and can join its nullable category list into a display label.
 */
package com.base.bean.response.game

//游戏账号
data class MyGameAccountBean(
    var account: String = "",
    var attIcons: String = "",
    var gameId: String = "",
    var gameName: String = "",
    var initialPassword: String = "",
    var platformId: String = "",
    var platformName: String = "",
    var userId: String = "",
    var userKey: String = "",
    var gameCategoryShow: List<String>?
) {
    /**
     * Joins with a middle dot: ["RPG","Card"] gives "RPG·Card"; a null list gives "".
     */
    fun getShowCategory(): String {
        return gameCategoryShow?.joinToString(separator = "·") ?: ""
    }
}
