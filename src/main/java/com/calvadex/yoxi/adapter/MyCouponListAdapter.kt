/*
 * Binds rows in the user's coupon list: the value, title, description, minimum spend and a
 * validity text. The form of the validity text depends on the mType passed in at construction. The
 * receive button from the shared layout is always made invisible here.
 */
package com.calvadex.yoxi.adapter

import com.calvadex.yoxi.R
import com.base.bean.response.couon.CouponListBean
import com.base.library.ext.getCouponShowTime
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 我的优惠卷列表适配
 *
 * @property mType Int
 * @constructor
 */
class MyCouponListAdapter(
    private val mType: Int,
) : BaseQuickAdapter<CouponListBean, BaseViewHolder>(R.layout.item_game_coupon_list) {

    override fun convert(holder: BaseViewHolder, item: CouponListBean) {
        // A type of 2 shows the discount field with the discount marker. Every other type shows
        // amount with the currency marker.
        when {
            item.type == 2 -> {
                holder.setText(R.id.tv_coupon_value, item.discount)
                    .setGone(R.id.tv_coupon_value_discount, false)
                    .setGone(R.id.tv_coupon_value_rmb, true)
            }
            else -> {
                holder.setText(R.id.tv_coupon_value, item.amount)
                    .setGone(R.id.tv_coupon_value_discount, true)
                    .setGone(R.id.tv_coupon_value_rmb, false)
            }
        }
        holder.setText(R.id.tv_coupon_title, item.name)
            .setText(R.id.tv_coupon_content, item.comment)
            .setText(
                R.id.tv_use_condition,
                context.getString(R.string.coupon_use_condition, item.startPrice.toString())
            )
            .setVisible(R.id.tv_receive, false)

        // With mType 1, a negative leftTime selects the forever-valid string, and any other value
        // shows endTime unchanged. Other mType values show the start and end times, each passed
        // through getCouponShowTime and joined by a hyphen.
        if (mType == 1) {
            if (item.leftTime < 0) {
                holder.setText(R.id.tv_coupon_time, context.getString(R.string.coupon_useful_forever))
            } else {
                holder.setText(R.id.tv_coupon_time, item.endTime)
            }
        } else {
            holder.setText(R.id.tv_coupon_time, item.startTime.getCouponShowTime() + "-" + item.endTime.getCouponShowTime())
        }
    }

}
