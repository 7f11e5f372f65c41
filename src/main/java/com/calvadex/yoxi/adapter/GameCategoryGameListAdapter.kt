/*
 * Shows a list of games with icon, name, category, labels, discount and coupon text, and opens the
 * game detail page on tap. convert binds each field from the bean and either shows or hides the
 * optional parts; the click listener records the action and then starts the detail screen.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.widget.game.GameLabelLayout
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.game.GameListBean
import com.base.library.ext.loadGif
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 游戏列表专用，可以显示更多信息
 */
class GameCategoryGameListAdapter :
    BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.item_game_category_list_game) {
    init {
        // Rapid repeat taps are ignored before the action is recorded, so a double tap neither
        // logs twice nor opens two detail pages.
        setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val gameListBean = getItem(position)
            UserActionUtil.uploadAction(
                UserActionEnum.MAIN_CATEGORY_TYPE_GAME,
                gameListBean.id,
                gameListBean.gameName
            )
            // Only the game id is passed on; the remaining arguments are null and false for every
            // row.
            GameDetailActivity.startActivity(context, gameListBean.id, null, null, null, false)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameListBean) {
        val showDiscount = item.getShowDiscount()
        holder.setText(R.id.tv_game_name, item.gameName)
            .setText(R.id.tv_game_category, item.getShowCategory())
        holder.getView<ImageView>(R.id.iv_game_icon).loadGif(item.attIcons)
        holder.getView<GameLabelLayout>(R.id.layout_game_label).setData(item.gameLabels)

        // A blank discount hides its group with setVisible, which keeps the space, while the
        // coupon text below is removed with setGone and leaves no gap.
        if (showDiscount.isEmpty()) {
            holder.setVisible(R.id.group_discount, false)
        } else {
            holder.setVisible(R.id.group_discount, true)
                .setText(R.id.tv_discount, showDiscount)
        }
        //是否显示优惠劵信息
        if (item.showCouponDescription.isNullOrEmpty()) {
            // A null or empty coupon description hides the line entirely; any other text is shown
            // and replaces what a recycled row held.
            holder.setGone(R.id.tv_show_coupon_message, true)
        } else {
            holder.setGone(R.id.tv_show_coupon_message, false)
            holder.setText(R.id.tv_show_coupon_message, item.showCouponDescription)
        }
    }
}
