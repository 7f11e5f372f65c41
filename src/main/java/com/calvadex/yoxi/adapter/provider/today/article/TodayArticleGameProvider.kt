/*
 * Binds article detail entries of view type 1 to a game card. The icon, labels, name, category and
 * discount all come from the nullable appGameVO. A tap opens the game detail screen for that
 * game's id unless ClickUtil reports a fast click.
 */
package com.calvadex.yoxi.adapter.provider.today.article

import android.view.View
import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.widget.game.GameLabelLayout
import com.base.bean.response.main.TodayArticleDetailBean
import com.base.library.ext.loadImg
import com.base.library.util.ClickUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TodayArticleGameProvider : BaseItemProvider<TodayArticleDetailBean>() {

    override val layoutId: Int
        get() = R.layout.item_today_article_detail_type_game

    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: TodayArticleDetailBean) {
        helper.getView<ImageView>(R.id.iv_game_icon).loadImg(item.appGameVO?.attIcons)
        helper.getView<GameLabelLayout>(R.id.layout_game_label).setData(item.appGameVO?.gameLabels)
        helper.setText(R.id.tv_game_name, item.appGameVO?.gameName)
        helper.setText(R.id.tv_game_category, item.appGameVO?.getShowCategory())
        // If appGameVO is null, or its discount is null or empty, the discount group is hidden.
        // Otherwise the group is shown and filled, so a recycled row never keeps an earlier item's
        // discount.
        val discount = item.appGameVO?.getShowDiscount()
        if (discount.isNullOrEmpty()) {
            helper.setGone(R.id.group_discount, true)
        } else {
            helper.setGone(R.id.group_discount, false)
            helper.setText(R.id.tv_discount, discount)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: TodayArticleDetailBean, position: Int) {
        super.onClick(helper, view, data, position)
        if (ClickUtil.isFastClick()) {
            return
        }
        // When appGameVO is null, a null id is passed on as it is.
        GameDetailActivity.startActivity(context, data.appGameVO?.id)
    }
}
