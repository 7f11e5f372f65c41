/*
 * Holds one ranking title entry and turns its numeric type into a display label.
 */
package com.base.bean.response.main

data class RankTitleBean(
    var id: String = "",
    var name: String = "",
    var type: Int = 0,
    var typeIcon: String = ""
){
    fun getTypeText(): String {
        var typeText = ""
        // Types 2 and 3 get labels, while 1 and any other value return an empty string.
        when (type) {
            1 -> {

            }
            2 -> {
                typeText = "人正在玩"

            }
            3 -> {
                typeText = "人充值"
            }
        }
        return typeText
    }
}
