/*
 * Binds each GameActivityListBean's title into the content text view of an activity row. The
 * adapter registers no click handling of its own.
 */
package com.calvadex.yoxi.adapter.game

import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ItemGameDetailActivityListBinding
import com.base.bean.response.game.GameActivityListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GameDetailActivityAdapter : BaseQuickAdapter<GameActivityListBean, BaseViewHolder>(R.layout.item_game_detail_activity_list) {

    override fun convert(holder: BaseViewHolder, item: GameActivityListBean) {
        // bind() wraps the views already inflated for this holder instead of inflating new ones.
        val viewBinding = ItemGameDetailActivityListBinding.bind(holder.itemView)
        viewBinding.tvContent.text = item.title
    }
}
