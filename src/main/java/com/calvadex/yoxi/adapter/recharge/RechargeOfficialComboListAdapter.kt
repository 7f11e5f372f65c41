/*
 * Lists official recharge combos by name and price, formatting the price through the
 * common_rmb_with_price string resource with item.price as its argument.
 */
package com.calvadex.yoxi.adapter.recharge

import com.calvadex.yoxi.R
import com.base.bean.response.recharge.RechargeComboListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargeOfficialComboListAdapter :
    BaseQuickAdapter<RechargeComboListBean, BaseViewHolder>(R.layout.item_recharge_official_combo_list) {

    override fun convert(holder: BaseViewHolder, item: RechargeComboListBean) {
        holder.setText(R.id.tv_combo_name, item.name)
            .setText(R.id.tv_combo_price, context.getString(R.string.common_rmb_with_price, item.price))
    }
}
