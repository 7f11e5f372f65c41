/*
 * Lists games matched while searching, binding only each game's name into tv_game_name; this
 * adapter attaches no click handling to the rows.
 */
package com.calvadex.yoxi.adapter.search

import com.calvadex.yoxi.R
import com.base.bean.response.game.GameListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchingAdapter :
    BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.item_searching) {
    override fun convert(holder: BaseViewHolder, item: GameListBean) {
        holder.setText(R.id.tv_game_name, item.gameName)
    }
}
