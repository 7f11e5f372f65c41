/*
 * Lists game names for quick recharge, colouring the row at currentIndex blue and the others
 * light. The adapter never changes currentIndex itself. A caller sets it and must rebind rows for
 * the highlight to move.
 */
package com.calvadex.yoxi.adapter

import com.calvadex.yoxi.R
import com.base.bean.response.recharge.QuickRechargeGameListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class QuickRechargeGameListAdapter : BaseQuickAdapter<QuickRechargeGameListBean, BaseViewHolder>(R.layout.item_big_factory_category) {

    var currentIndex: Int = 0

    override fun convert(holder: BaseViewHolder, item: QuickRechargeGameListBean) {
        holder.setText(R.id.tv_category_name, item.gameName)

        if (holder.bindingAdapterPosition == currentIndex) {
            holder.setTextColorRes(R.id.tv_category_name, R.color.base_blue)
        } else {
            holder.setTextColorRes(R.id.tv_category_name, R.color.text_color_light)
        }
    }
}
