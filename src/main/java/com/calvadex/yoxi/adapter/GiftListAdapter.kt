/*
 * Lists gifts by title and detail text. The rows have no click handling, and nothing is hidden or
 * shown per item.
 */
package com.calvadex.yoxi.adapter

import com.calvadex.yoxi.R
import com.base.bean.response.game.GiftListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 礼包列表Adapter
 */
class GiftListAdapter :
    BaseQuickAdapter<GiftListBean, BaseViewHolder>(R.layout.item_gift_list) {


    override fun convert(holder: BaseViewHolder, item: GiftListBean) {
        holder.setText(R.id.tv_gift_name, item.title)
            .setText(
                R.id.tv_gift_detail,
                item.contentDetails
            )

    }


}
