/*
 * Shows today's article rows, each with a title, a view count and a cover image. A tap opens the
 * article detail screen with the row's id and name, and taps are dropped while
 * ClickUtil.isFastClick() returns true.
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

/**
 * 首页-今日头条
 */
class MainTodayArticleAdapter :
    BaseQuickAdapter<TodayArticleListBean, BaseViewHolder>(R.layout.item_main_today_article) {

    init {
        setOnItemClickListener { _, _, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val item = getItem(position)
            TodayArticleDetailActivity.start(context, item.id, item.name)
        }
    }

    override fun convert(holder: BaseViewHolder, item: TodayArticleListBean) {
        // visitSum fills the placeholder of the browse-count format string. The background is
        // reapplied on each bind, so recycled rows keep the same look.
        holder.setText(R.id.tv_title, item.name)
            .setText(
                R.id.tv_browse,
                context.getString(R.string.main_today_article_browse, item.visitSum)
            )
            .setBackgroundResource(R.id.ll_content, R.drawable.bg_game_detail_today_article)
        holder.getView<ImageView>(R.id.iv_cover).loadImg(item.cover)
    }

}
