/*
 * Shows game detail info rows as title and content pairs, copying each item's two strings straight
 * into two text views.
 */
package com.calvadex.yoxi.adapter.game

import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ItemGameDetailInfoBinding
import com.base.bean.response.game.GameDetailInfoItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GameDetailInfoItemAdapter : BaseQuickAdapter<GameDetailInfoItemBean, BaseViewHolder>(R.layout.item_game_detail_info) {
    override fun convert(holder: BaseViewHolder, item: GameDetailInfoItemBean) {
        // A binding is created on each convert call from the recycled itemView, so none is cached
        // on the holder.
        val viewBinding = ItemGameDetailInfoBinding.bind(holder.itemView)
        viewBinding.tvTitle.text = item.title
        viewBinding.tvContent.text = item.content
    }
}
