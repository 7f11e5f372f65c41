/*
 * Holds one module item as parsed by Gson: image, link, texts, numeric style values and an
 * optional list of related games.
 */
package com.base.bean.response.main

import com.base.bean.response.game.GameListBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * Gson fills itemType from the JSON key "type"; a multi-type adapter reads it to choose each row's
 * layout.
 */
data class MainListBean(
        var attImage: String = "",
        var id: String = "",
        var moduleName: String = "",
        var link: String = "",
        var attIconList: List<String>?,//icon 链接
        var showRelationGameDOS: MutableList<GameListBean>?,//游戏列表
        var sort: Int = 0,
        var fontColor: Int = 0,
        var quantity: Int = 0,
        var subtitle: String = "",//文字
        var detail: String = "",//中间文案
        var categoryId: String = "",
        @SerializedName("type")
        override var itemType: Int = 0,

) : MultiItemEntity
