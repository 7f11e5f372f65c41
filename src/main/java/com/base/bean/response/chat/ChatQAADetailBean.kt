package com.base.bean.response.chat

/**
 * Every field has a default, so a no-argument call builds an empty entry with id 0.
 */
data class ChatQAADetailBean(
    //答案
    val answer: String = "",
    val id: Int = 0,
    //关键字集合，多个使用,号隔开
    val keyword: String = "",
    //问题方案名称
    val name: String = "",
    //问题分类ID
    val questionType: Int = 0,
    //排序
    val sort: Int = 0,

    //推荐类型 0 手动推荐 1 自动推荐
    val type: Int = 0
)
