/*
 * Lists gift ladder tiers, each showing the tier's money prefixed by the common_rmb string,
 * followed by the tier's detail text. The rows have no click handling.
 */
package com.calvadex.yoxi.adapter

import com.calvadex.yoxi.R
import com.base.bean.response.game.GiftListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GiftLadderListAdapter :
    BaseQuickAdapter<GiftListBean.LadderVOS, BaseViewHolder>(R.layout.item_game_gift_ladder) {


    override fun convert(holder: BaseViewHolder, item: GiftListBean.LadderVOS) {
        holder.setText(R.id.tv_money, context.getString(R.string.common_rmb) + item.money)
            .setText(R.id.tv_detail, item.contentDetails)


    }


}
