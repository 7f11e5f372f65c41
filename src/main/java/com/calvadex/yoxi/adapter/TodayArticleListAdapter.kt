/*
 * Shows article cards with cover, title, intro, update time and view count, and opens the article
 * detail on tap.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.main.today.article.TodayArticleDetailActivity
import com.base.bean.response.main.TodayArticleListBean
import com.base.library.ext.loadImg
import com.base.library.util.ClickUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TodayArticleListAdapter : BaseQuickAdapter<TodayArticleListBean, BaseViewHolder>(R.layout.item_today_article_list) {
    init {
        setOnItemClickListener { _, _, position ->
            if (ClickUtil.isFastClick()){
                return@setOnItemClickListener
            }
            getItem(position).run {
                // The detail page receives the article id and name; a tap flagged by
                // ClickUtil.isFastClick() opens nothing.
                TodayArticleDetailActivity.start(context, id, name)
            }
        }
    }
    override fun convert(holder: BaseViewHolder, item: TodayArticleListBean) {
        holder.getView<ImageView>(R.id.iv_cover).loadImg(item.cover)
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_subtitle, item.intro)
            .setText(R.id.tv_time, item.updatedTime)
            .setText(R.id.tv_browse, context.getString(R.string.main_today_article_browse,item.visitSum))
    }
}
