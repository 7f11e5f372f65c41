/*
 * Holds one game entry and supplies its display strings through OnShowDiscountListener: a category
 * line and a discount range taken from the nested Discount.
 */
package com.base.bean.response.main

import com.base.bean.listener.OnShowDiscountListener

/**
 * Description:游戏内容实体
 */
data class KingKongGameBean(
    var articleType: Int = 0,
    var attGameIcons: String = "",
    var contentId: String = "",
    var contentName: String = "",
    var contentSort: Int = 0,
    var discount: Discount?,
    var gameCategoryShow: MutableList<String>?,
    var gameLabelList: MutableList<String>?,
    var gbfKingKongAreaId: String = "",
    var id: String = "",
    var startServerStatus: Int = 0,
    var updatedTime: String = ""
) : OnShowDiscountListener {
    /**
     * A null list gives an empty string; ["RPG", "Card"] gives "RPG·Card".
     */
    override fun getShowCategory(): String = gameCategoryShow?.joinToString("·") ?: ""

    /**
     * 折扣显示文本
     * 1 无最低折扣：空
     * 2 无最大折扣：最低折扣
     * 3 否则：最低折扣-最大折扣
     */
    override fun getShowDiscount(): String = discount?.run {
        // A null discount skips this block, and the elvis operator returns an empty string.
        when {
            minDiscount.isEmpty() -> ""
            // With min "3.5" and max "" this gives "3.5"; with max "8" the else branch gives
            // "3.5-8".
            maxDiscount.isEmpty() -> minDiscount
            else -> "${minDiscount}-${maxDiscount}"
        }
    } ?: ""

    /**
     * Only minDiscount and maxDiscount are read in this file.
     */
    data class Discount(
        var gameId: String = "",
        var gameLevel: String = "",
        var maxDiscount: String = "",
        var minDiscount: String = "",
        var type: Int = 0
    )
}
