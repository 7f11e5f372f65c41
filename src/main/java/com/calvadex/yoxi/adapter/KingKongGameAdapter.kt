/*
 * Reuses the game-list row layout to show games with the same bindings as the general game list,
 * but reads contentName, attGameIcons and gameLabelList. Tapping a row opens the detail screen.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.widget.game.GameLabelLayout
import com.base.bean.response.main.KingKongGameBean
import com.base.library.ext.loadGif
import com.base.library.util.ClickUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KingKongGameAdapter :
    BaseQuickAdapter<KingKongGameBean, BaseViewHolder>(R.layout.item_game_list) {
    init {
        setOnItemClickListener { _, _, position ->
            if (ClickUtil.isFastClick()) return@setOnItemClickListener
            val list: List<KingKongGameBean> = data
            // contentId is used as the game id here. Unlike the general list, no icon view is
            // passed, so the last argument is null.
            GameDetailActivity.startActivity(this.context, list[position].contentId, null, null, null)
        }
    }

    override fun convert(holder: BaseViewHolder, item: KingKongGameBean) {
        val showDiscount = item.getShowDiscount()
        holder.setText(R.id.tv_game_name, item.contentName)
            .setText(R.id.tv_game_category, item.getShowCategory())

        holder.getView<ImageView>(R.id.iv_game_icon).loadGif(item.attGameIcons)
        holder.getView<GameLabelLayout>(R.id.layout_game_label).setData(item.gameLabelList)


        // An empty getShowDiscount string makes the discount group invisible. For example, "6.8"
        // shows the group with that text.
        if (showDiscount.isEmpty()) {
            holder.setVisible(R.id.group_discount, false)
        } else {
            holder.setVisible(R.id.group_discount, true).setText(R.id.tv_discount, showDiscount)
        }
    }
}
