/*
 * Renders article detail entries of view type 2 as plain text by writing the entry's content into
 * tv_content. The provider has no click handling of its own.
 */
package com.calvadex.yoxi.adapter.provider.today.article

import com.calvadex.yoxi.R
import com.base.bean.response.main.TodayArticleDetailBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TodayArticleTextProvider : BaseItemProvider<TodayArticleDetailBean>() {

    override val layoutId: Int
        get() = R.layout.item_today_article_detail_type_text

    override val itemViewType: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, item: TodayArticleDetailBean) {
        helper.setText(R.id.tv_content, item.content)
    }
}
