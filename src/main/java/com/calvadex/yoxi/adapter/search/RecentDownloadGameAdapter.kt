/*
 * Shows recently downloaded games with an icon loaded through loadGif, the game name and an
 * optional discount badge; tapping a row opens GameDetailActivity with the game's id.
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
 * @description: 最近下载游戏
 */
class RecentDownloadGameAdapter :
    BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.item_recent_download_game) {
    init {
        setOnItemClickListener { _, _, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val item = getItem(position)
            // Navigates by item.id, whereas the hot search list passes a code.
            GameDetailActivity.startActivity(context, item.id)
        }

    }

    override fun convert(holder: BaseViewHolder, item: GameListBean) {
        holder.getView<ImageView>(R.id.iv_game_icon).loadGif(item.attIcons)
        holder.setText(R.id.tv_game_name, item.gameName)

        val showDiscount = item.getShowDiscount()
        // An empty getShowDiscount() result hides tv_discount entirely; otherwise the text is the
        // discount value followed by the common_discount_mini suffix string.
        if (showDiscount.isEmpty()) {
            holder.setGone(R.id.tv_discount, true)
        } else {
            holder.setGone(R.id.tv_discount, false)
                .setText(R.id.tv_discount, showDiscount + context.getString(R.string.common_discount_mini))
        }

    }
}
