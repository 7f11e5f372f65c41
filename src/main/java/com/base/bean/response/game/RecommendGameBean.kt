package com.base.bean.response.game

//推荐游戏
data class RecommendGameBean(
    var num: String = "",
    var recommendVOS: List<RecommendGameBeanDetail>?
)
