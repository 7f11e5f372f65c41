/*
 * Renders the general game list and opens the game's detail screen on tap. Each row shows the
 * name, category text from getShowCategory, an icon loaded with loadGif, a label layout and an
 * optional discount group.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.widget.game.GameLabelLayout
import com.base.bean.response.game.GameListBean
import com.base.library.ext.loadGif
import com.base.library.util.ClickUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 游戏列表Adapter
 */
class GameListAdapter :
    BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.item_game_list) {

    init {
        setOnItemClickListener { _, view, position ->
            if (ClickUtil.isFastClick()) return@setOnItemClickListener
            // The item is read from data by position when the click happens. The tapped row's icon
            // view is passed as the last argument to startActivity along with the game id, and the
            // two middle arguments are null.
            val list: List<GameListBean> = data
            GameDetailActivity.startActivity(
                this.context,
                list[position].id,
                null,
                null,
                view.findViewById(R.id.iv_game_icon),
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameListBean) {
        val showDiscount = item.getShowDiscount()
        holder.setText(R.id.tv_game_name, item.gameName)
            .setText(R.id.tv_game_category, item.getShowCategory())

        holder.getView<ImageView>(R.id.iv_game_icon).loadGif(item.attIcons)
        holder.getView<GameLabelLayout>(R.id.layout_game_label).setData(item.gameLabels)

        // An empty getShowDiscount result hides the whole discount group with INVISIBLE, so it
        // keeps its space. Otherwise tv_discount gets the string.
        if (showDiscount.isEmpty()) {
            holder.setVisible(R.id.group_discount, false)
        } else {
            holder.setVisible(R.id.group_discount, true).setText(R.id.tv_discount, showDiscount)
        }
    }

}
