package com.base.bean.response.search

import com.base.bean.response.game.GameListBean

/**
 * @description 游戏推荐列表
 */
data class RecommendGameListBean(
    val runs: Int = 1,
    val data: MutableList<GameListBean>? = null
)
