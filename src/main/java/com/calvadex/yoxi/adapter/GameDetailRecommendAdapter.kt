/*
 * Shows recommended games on a game's detail screen, each row with an icon, a name and up to two
 * discount labels, and opens that game's detail screen on click. The current discount and the
 * unavailable discount are each shown only when non-null and non-empty, with the same short
 * discount suffix appended. The unavailable one is drawn struck through.
 */
package com.calvadex.yoxi.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.base.bean.response.game.GameListBean
import com.base.library.ext.loadImg
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 游戏详情推荐游戏Adapter
 */
class GameDetailRecommendAdapter :
    BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.item_game_detail_recommend) {

    init {
        // Only the item's id is passed, and the item is looked up by position when the click
        // happens.
        setOnItemClickListener { _, _, position ->
            GameDetailActivity.startActivity(context, this.getItem(position).id)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameListBean) {
        holder.getView<ImageView>(R.id.iv_game_cover).loadImg(item.attIcons)
        holder.setText(
            R.id.tv_game_name,
            item.gameName,
        )

        // A null discount object and an empty currentDiscount both hide the label, because the ?.
        // call yields null and isNullOrEmpty covers null. For example, currentDiscount "7" shows
        // "7" followed by the suffix.
        if (item.discount?.currentDiscount.isNullOrEmpty()) {
            holder.setVisible(R.id.tv_real_discount, false)
        } else {
            holder.setVisible(R.id.tv_real_discount, true).setText(
                R.id.tv_real_discount,
                "${item.discount?.currentDiscount}${context.getString(R.string.common_discount_mini)}"
            )
        }

        if (item.discount?.unavailableDiscount.isNullOrEmpty()) {
            holder.setVisible(R.id.tv_fake_discount, false)
        } else {
            holder.setVisible(R.id.tv_fake_discount, true).setText(
                R.id.tv_fake_discount,
                "${item.discount?.unavailableDiscount}${context.getString(R.string.common_discount_mini)}"
            )
            // Strike-through is added to the paint's flags. It runs only when the label is visible.
            holder.getView<TextView>(R.id.tv_fake_discount).paint.apply {
                flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

    }


}
