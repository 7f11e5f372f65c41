/*
 * Shows the user's games with cover, name, category and an optional platform name, and can mark
 * each game as rechargeable or unavailable. The showPlatform and showRecharge flags default to
 * false and are fixed at construction. Both the click listener and convert read them, so the tap
 * rules and the badges stay in step.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.base.bean.response.game.GameListBean
import com.base.library.ext.loadImg
import com.base.library.util.ClickUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 我的游戏列表适配器
 *
 * @property showPlatform Boolean
 * @property showRecharge Boolean
 * @constructor
 */
class MyGameListAdapter(
    private val showPlatform: Boolean = false,
    private val showRecharge: Boolean = false,
) : BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.item_my_game_list) {

    init {
        setOnItemClickListener { _, _, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val item = getItem(position)
            // In recharge mode, only a game with status 1 opens its detail page, and taps on any
            // other status do nothing. Outside recharge mode, every tap that passes the fast-click
            // check opens it.
            if (showRecharge) {
                if (item.status == 1) {
                    GameDetailActivity.startActivity(context, item.id)
                }
            } else {
                GameDetailActivity.startActivity(context, item.id)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameListBean) {
        holder.getView<ImageView>(R.id.iv_game_cover).loadImg(item.attIcons)
        holder.setText(R.id.tv_game_name, item.gameName)
            .setText(R.id.tv_game_category, item.getShowCategory())
            .setText(R.id.tv_platform_name, item.platformName)
            .setGone(R.id.tv_platform_name, !showPlatform)

        // setVisible(false) makes the badges invisible but keeps their space, unlike the platform
        // label, which is set to GONE. Status 1 shows tv_recharge only when rechargeable is true.
        // Any other status shows tv_unable instead, and outside recharge mode both badges are
        // hidden.
        if (showRecharge) {
            if (item.status == 1) {
                holder.setVisible(R.id.tv_unable, false)
                if (item.rechargeable) {
                    holder.setVisible(R.id.tv_recharge, true)
                } else {
                    holder.setVisible(R.id.tv_recharge, false)
                }
            } else {
                holder.setVisible(R.id.tv_recharge, false)
                holder.setVisible(R.id.tv_unable, true)
            }
        } else {
            holder.setVisible(R.id.tv_recharge, false)
            holder.setVisible(R.id.tv_unable, false)
        }
    }

}
