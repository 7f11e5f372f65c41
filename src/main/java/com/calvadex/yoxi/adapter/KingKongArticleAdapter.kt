/*
 * Lists articles by name and update time and, on tap, opens the article screen with that item's
 * contentId and contentName.
 */
package com.calvadex.yoxi.adapter

import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.webview.ArticleActivity
import com.base.bean.response.main.KingKongArticleBean
import com.base.library.util.ClickUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KingKongArticleAdapter :
    BaseQuickAdapter<KingKongArticleBean, BaseViewHolder>(R.layout.item_kingkong_article) {

    init {
        setOnItemClickListener{_, _, position ->
            if (ClickUtil.isFastClick()) return@setOnItemClickListener
            ArticleActivity.start(context, this.getItem(position).contentId,
                this.getItem(position).contentName)

        }
    }




    override fun convert(holder: BaseViewHolder, item: KingKongArticleBean) {


        holder.setText(R.id.tv_title, item.contentName)
            .setText(R.id.tv_time, item.updatedTime)
    }
}
