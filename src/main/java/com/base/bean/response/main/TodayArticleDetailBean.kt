/*
 * Describes one content block of an article, ready for a multi-type list adapter.
 */
package com.base.bean.response.main

import com.base.bean.response.game.GameListBean
import com.chad.library.adapter.base.entity.MultiItemEntity

data class TodayArticleDetailBean(
    val appGameVO: GameListBean? = null,
    val content: String = "",
    val contentType: Int = 0,
    val sort : Int = 0,
) : MultiItemEntity{
    /**
     * The view type is contentType itself, so blocks with equal contentType share one layout.
     */
    override val itemType: Int
        get() {
            return contentType
        }
}
