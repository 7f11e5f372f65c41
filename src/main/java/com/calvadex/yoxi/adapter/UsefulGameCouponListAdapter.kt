/*
 * Lists coupons, and in mode 1 lets the user select them against a payment amount passed in
 * through setPayMoney. currentPayMoney holds that raw amount, and showPayMoney holds the amount
 * left after the selected coupons are applied. showPayMoney decides both whether a coupon may be
 * selected and whether its minimum-spend notice shows. A tap toggles selection in resetSelect,
 * recomputes showPayMoney in resetCurrentMoney, then rebinds every row. In mode 2 the rows only
 * display, with no status notice.
 */
package com.calvadex.yoxi.adapter

import com.calvadex.yoxi.R
import com.base.bean.response.couon.CouponListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

class UsefulGameCouponListAdapter(private val mType:Int) :BaseQuickAdapter<CouponListBean,BaseViewHolder>(R.layout.item_coupon_useful_list){
    private var currentPayMoney = 0f
    private var showPayMoney = 0f
    init {
        if (mType == 1){
            setOnItemClickListener { _, _, position ->
                resetSelect(getItem(position))
                resetCurrentMoney()
                // All rows are rebound because a tap can clear another coupon's selection and
                // changes the amount that each row's status is checked against.
                notifyItemRangeChanged(0,itemCount)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CouponListBean) {
        holder.setText(R.id.tv_coupon_title,item.name)
            .setText(R.id.tv_coupon_content,item.couponSceneDesc)
            .setText(R.id.tv_use_condition,context.getString(R.string.coupon_use_condition,item.startPrice.toString()))
        if (item.isSelect){
            holder.setVisible(R.id.iv_select,true)
                .setVisible(R.id.iv_unselect,false)
        }else{
            holder.setVisible(R.id.iv_select,false)
                .setVisible(R.id.iv_unselect,true)
        }
        //1满减券 2折扣券 3邮票 4赠送金额券
        if (item.type == 2){
            //折扣券
            holder.setText(R.id.tv_coupon_value,item.discount)
                .setGone(R.id.tv_coupon_value_discount,false)
                .setGone(R.id.tv_coupon_value_rmb,true)
        }else{
            //满减券、金额类型券
            holder.setText(R.id.tv_coupon_value,item.amount)
                .setGone(R.id.tv_coupon_value_discount,true)
                .setGone(R.id.tv_coupon_value_rmb,false)
        }
        // An end time is shown only when both start and end are non-empty; otherwise the row reads
        // as valid forever.
        if (item.startTime.isNotEmpty() && item.endTime.isNotEmpty()){
            holder.setText(R.id.tv_coupon_time,item.endTime)
        }else{
            holder.setText(R.id.tv_coupon_time,context.getString(R.string.coupon_useful_forever))
        }
        if (mType == 2){
            holder.setGone(R.id.tv_useful_statue,true)
        }else{
            // With startPrice 50 and showPayMoney 30, an unselected coupon shows the
            // minimum-recharge notice; a selected one never does.
            if (showPayMoney >= item.startPrice || item.isSelect){
                holder.setGone(R.id.tv_useful_statue,true)
            }else{
                holder.setGone(R.id.tv_useful_statue,false)
                    .setText(R.id.tv_useful_statue,context.getString(R.string.coupon_min_recharge_money,item.startPrice.toString()))
            }
        }
    }

    fun setPayMoney(money:Float){
        // An unchanged amount skips the rebind.
        if (money != currentPayMoney){
            currentPayMoney = money
            showPayMoney = money
            notifyItemRangeChanged(0,itemCount)
        }
    }

    private fun resetSelect(coupon:CouponListBean){
        if (coupon.isSelect){
            //取消选中
            coupon.isSelect = false
        }else{
            //选中
            if (showPayMoney >= coupon.startPrice){
                // Type 4 coupons and all other types form two groups, with at most one selected in
                // each, so one type 4 coupon can combine with one coupon of another type.
                if (coupon.type == 4){
                    data.forEach {
                        //金额券只能选择一个
                        if (it.type == 4){
                            if (it.isSelect){
                                it.isSelect = false
                            }
                        }
                    }
                    coupon.isSelect = true
                }else{
                    data.forEach {
                        //其他类型优惠券只能选择一个
                        if (it.type != 4){
                            if (it.isSelect){
                                it.isSelect = false
                            }
                        }
                    }
                    coupon.isSelect = true
                }
            }
        }
    }

    private fun resetCurrentMoney(){
        showPayMoney = currentPayMoney
        // Selected coupons are applied in list order, each step rounded up to two places. Starting
        // from 100, a type 2 coupon with discount 8.5 gives 100 × 0.85 = 85.00, and a type 4
        // coupon of amount 10 then gives 75.00.
        data.forEach {
            if (it.isSelect){
                if (it.type == 2){
                    //折扣券，保留两位小数，向上取
                    showPayMoney = showPayMoney.toString().toBigDecimal().multiply(it.discount.toBigDecimal().divide(BigDecimal(10)).setScale(2, RoundingMode.CEILING)).setScale(2, RoundingMode.CEILING).toFloat()
                }else{
                    //金额、满减券，保留两位小数，向上取
                    showPayMoney = showPayMoney.toString().toBigDecimal().subtract(it.amount.toBigDecimal()).setScale(2, RoundingMode.CEILING).toFloat()
                }
            }
        }
    }
}
