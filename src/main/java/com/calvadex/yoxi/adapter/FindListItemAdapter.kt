/*
 * Shows the games of one feed module, marks the leading rows with a hot tag and opens a game's
 * detail page on tap. The module id and name passed in are only used to tag the recorded click
 * action. The caller sets quantity to choose how many leading rows get the hot tag, and convert
 * reads it for each row it binds.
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 发现 list 类型游戏的adapter
 * @param mModuleId 当前模块id
 * @param mModuleName 当前模块名称
 */
class FindListItemAdapter(private val mModuleId: String, private val mModuleName: String) : BaseMultiItemQuickAdapter<GameListBean, BaseViewHolder>() {
    //前多少个显示hot标签
    var quantity = 0

    init {
        // Both item types share one layout, so convert binds them with the same code.
        addItemType(TYPE_TOP, R.layout.item_main_find_item)
        addItemType(TYPE_BELOW, R.layout.item_main_find_item)
        setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val gameListBean = getItem(position)
            // The module id and name from the constructor are sent along with the game id, so
            // clicks can be told apart by module.
            UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_SHOW_LIST_GAME, mModuleId, mModuleName, gameListBean.id)
            GameDetailActivity.startActivity(context, gameListBean.id, null,null,null,false)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameListBean) {

        val showDiscount= item.getShowDiscount()

        when(holder.itemViewType){
            TYPE_TOP, TYPE_BELOW ->{
                // Rows whose position is below quantity get the hot tag and at most one game
                // label: with quantity 3, positions 0, 1 and 2 are tagged and position 3 is not;
                // with quantity 0 no row is tagged.
                if (holder.adapterPosition <= quantity - 1) {
                    holder.setGone(R.id.tv_hot, false)
                    holder.getView<GameLabelLayout>(R.id.layout_game_label).setData(item.gameLabels, maxChildCount = 1)
                } else {
                    holder.setGone(R.id.tv_hot, true)
                    // Every branch sets the tag visibility again, because a recycled holder may
                    // still show the tag from an earlier row.
                    holder.getView<GameLabelLayout>(R.id.layout_game_label).setData(item.gameLabels)
                }
                holder.setText(R.id.tv_game_name, item.gameName)
                    .setText(R.id.tv_game_category, item.getShowCategory())
                holder.getView<ImageView>(R.id.iv_head).loadGif(item.attIcons)
                // An empty discount text hides the discount group with setVisible, which keeps its
                // space in the layout instead of removing it.
                if (showDiscount.isEmpty()) {
                    holder.setVisible(R.id.group_discount, false)
                } else {
                    holder.setVisible(R.id.group_discount, true)
                        .setText(R.id.tv_discount, showDiscount)
                }
            }
        }
    }

    companion object {
        /**
         * 上排数据
         */
        const val TYPE_TOP = 0
        /**
         * 下排数据
         */
        const val TYPE_BELOW = 1
    }
}
