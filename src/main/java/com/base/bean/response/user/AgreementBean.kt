package com.base.bean.response.user

/**
 * @className: AgreementBean
 * @description: 博客、协议列表集合
 */
data class AgreementBean (
    var content:String = "",
    var name:String = "",
    var type:Int = 0
)
