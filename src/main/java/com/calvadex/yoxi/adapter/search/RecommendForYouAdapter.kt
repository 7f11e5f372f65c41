/*
 * Shows recommended games in search with icon, name, first category, first label and a discount
 * group, and opens GameDetailActivity by id on tap. Each optional part is hidden when its source
 * is empty.
 */
package com.calvadex.yoxi.adapter.search

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.base.bean.response.game.GameListBean
import com.base.library.ext.loadGif
import com.base.library.util.ClickUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @description: 搜索 游戏推荐
 */
class RecommendForYouAdapter :
    BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.item_search_recommend) {

    init {
        setOnItemClickListener { _, _, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val item = getItem(position)
            GameDetailActivity.startActivity(context, item.id)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameListBean) {
        val showDiscount = item.getShowDiscount()

        // tv_game_category receives getShowCategory() here but is then overwritten or hidden from
        // gameCategoryShow, so the later step decides what shows.
        holder.setText(R.id.tv_game_name, item.gameName)
            .setText(R.id.tv_game_category, item.getShowCategory())

        holder.getView<ImageView>(R.id.iv_game_icon).loadGif(item.attIcons)

        val gameCategoryShow = item.gameCategoryShow
        // A null or empty gameCategoryShow hides the view; otherwise only the first entry shows,
        // so ["RPG", "Card"] shows RPG.
        if (gameCategoryShow.isNullOrEmpty()) {
            holder.setGone(R.id.tv_game_category, true)
        } else {
            holder.setGone(R.id.tv_game_category, false)
                .setText(R.id.tv_game_category, gameCategoryShow[0])
        }

        val gameLabels = item.gameLabels
        // Labels follow the same rule: only gameLabels[0] is shown.
        if (gameLabels.isNullOrEmpty()) {
            holder.setGone(R.id.tv_game_label, true)
        } else {
            holder.setGone(R.id.tv_game_label, false)
                .setText(R.id.tv_game_label, gameLabels[0])
        }

        // setVisible hides with INVISIBLE rather than GONE, so the discount group keeps its space
        // in the row while empty.
        if (showDiscount.isEmpty()) {
            holder.setVisible(R.id.group_discount, false)
        } else {
            holder.setVisible(R.id.group_discount, true)
                .setText(R.id.tv_discount, showDiscount)
        }
    }
}
