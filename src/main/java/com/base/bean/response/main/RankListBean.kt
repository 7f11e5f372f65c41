/*
 * Holds one ranking with its games, given as a plain list, a paged list, or neither.
 */
package com.base.bean.response.main

import com.base.bean.response.base.BaseListBean
import com.base.bean.response.game.GameListBean

data class RankListBean(
        var id: String = "",
        var name: String = "",
        var sort: String = "",
        var appGameVOS: List<GameListBean>?,//游戏列表
        var relationGameVOIPage: BaseListBean<GameListBean>?//游戏列表
)
