package com.base.bean.request.game

/**
 * desc   :新游戏预约
 *
 */
data class NewGameReserveListRequest(
    var id: String,
    var type: String,
    var pageNum: Int,
    var pageSize: Int = 10
)
