/*
 * Renders an article's detail as a mixed list of game, text and image rows, each drawn by its own
 * provider.
 */
package com.calvadex.yoxi.adapter

import com.calvadex.yoxi.adapter.provider.today.article.TodayArticleGameProvider
import com.calvadex.yoxi.adapter.provider.today.article.TodayArticleImageProvider
import com.calvadex.yoxi.adapter.provider.today.article.TodayArticleTextProvider
import com.base.bean.response.main.TodayArticleDetailBean
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class TodayArticleDetailAdapter : BaseProviderMultiAdapter<TodayArticleDetailBean>() {
    init {
        addItemProvider(TodayArticleGameProvider())
        addItemProvider(TodayArticleTextProvider())
        addItemProvider(TodayArticleImageProvider())
    }
    /**
     * The row type is read from each bean's itemType, and the base adapter picks the registered
     * provider whose type matches it.
     */
    override fun getItemType(data: List<TodayArticleDetailBean>, position: Int): Int {
        return data[position].itemType
    }
}
