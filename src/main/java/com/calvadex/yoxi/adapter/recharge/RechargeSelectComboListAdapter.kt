/*
 * Lists chosen recharge combos with name, formatted price and an auto or manual type label, and
 * totals their prices through getAmount.
 */
package com.calvadex.yoxi.adapter.recharge

import com.calvadex.yoxi.R
import com.base.bean.response.recharge.RechargeComboListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal

class RechargeSelectComboListAdapter :
    BaseQuickAdapter<RechargeComboListBean, BaseViewHolder>(R.layout.item_recharge_select_combo_list) {

    override fun convert(holder: BaseViewHolder, item: RechargeComboListBean) {
        holder.setText(R.id.tv_combo_name, item.name)
            .setText(
                R.id.tv_combo_price,
                context.getString(R.string.common_rmb_with_price, item.price)
            )
        // Type 1 maps to the auto label; every other value, including 0, falls to manual.
        if (item.type == 1) {
            holder.setText(
                R.id.tv_combo_type,
                context.getString(R.string.recharge_combo_type_auto)
            )
        } else {
            holder.setText(
                R.id.tv_combo_type,
                context.getString(R.string.recharge_combo_type_manual)
            )
        }

    }

    /**
     * Adds each non-empty price string as a BigDecimal, so "10" and "5.5" give 15.5 and an empty
     * list gives 0; a non-numeric string makes the constructor throw NumberFormatException.
     */
    fun getAmount(): BigDecimal {
        var amount = BigDecimal(0)
        data.forEach {
            if(it.price.isNotEmpty()){
                amount =amount.add(BigDecimal(it.price))
            }
        }
        return amount
    }
}
