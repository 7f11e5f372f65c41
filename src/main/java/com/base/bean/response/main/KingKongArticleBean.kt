package com.base.bean.response.main

/**
 * contentSort defaults to 0, which its own comment lists as article.
 */
data class KingKongArticleBean(
    var contentId: String = "",//内容id
    var contentName: String = "",//栏目名称
    var updatedTime: String = "",//最后修改时间

    /**
     * 0文章
     * 1广告
     * 2秒杀
     * 3外部链接
     * 4魔盒内编辑
     * 5微信小程序*/
    var contentSort: Int = 0,//栏目类型
    var discount: String = "",//优惠内容
    var id: String = ""
)
