package com.base.bean.response.user

/**
 * @className: ArticleDetailBean
 * @description: 公告、资讯、协议详情
 */
data class ArticleDetailBean (
    var context:String = "",
    var createStaffId:String = "",
    var createStaffName:String = "",
    var createTime:String = "",
    var id:String = "",
    var isQuote:Int = 0,
    var title:String = "",
    var type:Int = 0,
    var updatedStaffId:String = "",
    var updatedStaffName:String = "",
    var updatedTime:String = ""
)
