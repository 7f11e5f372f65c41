package com.base.bean.response.game

/**
 * 游戏详情信息栏的一行：标题和内容
 */
data class GameDetailInfoItemBean(val title: String, val content: String?)
