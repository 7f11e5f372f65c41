/*
 * Shows a game's coupons, with value, title, description, minimum spend and validity text. convert
 * picks the value display by the coupon type and the validity wording by the effective type,
 * filling both from resource strings where needed.
 */
package com.calvadex.yoxi.adapter

import com.calvadex.yoxi.R
import com.base.bean.response.couon.CouponListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GameCouponListAdapter : BaseQuickAdapter<CouponListBean, BaseViewHolder>(R.layout.item_game_coupon_list) {
    override fun convert(holder: BaseViewHolder, item: CouponListBean) {
        // Type 2 shows the discount value with its discount suffix; any other type shows the
        // amount with the currency label instead.
        if (item.type == 2) {
            holder.setText(R.id.tv_coupon_value, item.discount)
                .setGone(R.id.tv_coupon_value_discount, false)
                .setGone(R.id.tv_coupon_value_rmb, true)
        } else {
            holder.setText(R.id.tv_coupon_value, item.amount)
                .setGone(R.id.tv_coupon_value_discount, true)
                .setGone(R.id.tv_coupon_value_rmb, false)
        }
        holder.setText(R.id.tv_coupon_title, item.name)
            .setText(R.id.tv_coupon_content, item.comment)
            .setText(
                R.id.tv_use_condition,
                context.getString(R.string.coupon_use_condition, item.startPrice.toString())
            )

        // Effective type 1 shows the end time, 2 shows the number of valid days, and 3 shows the
        // never-expires text.
        when (item.effectiveType) {
            1 -> {
                holder.setText(R.id.tv_coupon_time, item.endTime)
            }
            2 -> {
                holder.setText(
                    R.id.tv_coupon_time,
                    context.getString(R.string.coupon_useful_days, item.effectiveDays.toString())
                )
            }
            3 -> {
                holder.setText(R.id.tv_coupon_time, context.getString(R.string.coupon_useful_forever))
            }
            else -> {
                // Any other effective type sets empty text, so a recycled row does not keep the
                // validity of an earlier coupon.
                holder.setText(R.id.tv_coupon_time, "")
            }
        }
        item.leftTime
    }
}
