/*
 * Lists recharge combos, each showing its name, a count prefixed with "x", and a total price
 * formatted by common_rmb_with_price.
 */
package com.calvadex.yoxi.adapter

import com.calvadex.yoxi.R
import com.base.bean.response.recharge.RechargeComboListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.RoundingMode

class RechargeComboPayAdapter(comboLists:MutableList<RechargeComboListBean>) : BaseQuickAdapter<RechargeComboListBean, BaseViewHolder>(
    R.layout.item_recharge_combo_pay,comboLists){
    override fun convert(holder: BaseViewHolder, item: RechargeComboListBean) {
        holder.setText(R.id.tv_combo_name,item.name)
            .setText(R.id.tv_combo_amount,context.getString(R.string.common_rmb_with_price,item.price.toBigDecimal().multiply(item.count.toBigDecimal()).setScale(2,
                RoundingMode.CEILING)))
            .setText(R.id.tv_count,"x"+item.count)
    }
}
