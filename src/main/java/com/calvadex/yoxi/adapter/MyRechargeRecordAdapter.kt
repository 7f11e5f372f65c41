/*
 * Shows a user's recharge order history as a recycled list and routes the buttons on each row.
 * convert fills each row from a MyRechargeRecordBean. The order type, status and flags on the bean
 * decide which action buttons, refund lines and optional fields appear. Taps on the registered
 * child views are throttled, and actions on the order are logged through UserActionUtil. Each tap
 * is then either handled in place (fold, copy, open chat) or passed to the
 * OnRechargeRecordButtonClickListener given at construction. The fold state lives on the bean
 * itself, so it survives scrolling and is read back by convert on every bind.
 */
package com.calvadex.yoxi.adapter

import android.graphics.Color
import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.order.MyRechargeRecordBean
import com.base.library.ext.copyToClipboard
import com.base.library.ext.loadImg
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The listener is held for the adapter's lifetime and receives delete, pay, supplement and
 * one-more requests. The adapter does not change its own data for any of them.
 */
class MyRechargeRecordAdapter(private val mListener: OnRechargeRecordButtonClickListener) :
    BaseQuickAdapter<MyRechargeRecordBean, BaseViewHolder>(R.layout.item_recharge_history) {

    init {
        // Only views listed here deliver child clicks, so a new button in the layout needs its id
        // here and a branch in the when below.
        addChildClickViewIds(
            R.id.tv_copy,
            R.id.tv_fold_status,
            R.id.iv_fold_status,
            R.id.tv_one_more_order,
            R.id.tv_goto_pay,
            R.id.tv_supplement_order,
            R.id.tv_more,
            R.id.tv_call_service
        )

        // A tap that ClickUtil.isFastClick() rejects is dropped before the item is read, so a
        // double tap does not fire an action twice.
        setOnItemChildClickListener { adapter, view, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemChildClickListener
            }
            val bean = getItem(position)
            when (view.id) {
                R.id.iv_fold_status, R.id.tv_fold_status -> {
                    // Flipping isFold on the bean and rebinding just this row lets convert redraw
                    // the expanded or collapsed state. The arrow and the text share this branch.
                    bean.isFold = !bean.isFold
                    notifyItemChanged(position)
                }

                R.id.tv_more -> {
                    // The action is logged before the listener runs. The adapter position goes
                    // along so the listener can remove that row.
                    UserActionUtil.uploadAction(UserActionEnum.MINE_RECHARGE_RECORD_DELETE_ORDER, bean.id)
                    mListener.deleteOrder(position, bean)
                }

                R.id.tv_one_more_order -> {
                    UserActionUtil.uploadAction(UserActionEnum.MINE_RECHARGE_RECORD_ONE_MORE, bean.id)
                    mListener.oneMoreOrder(bean)
                }

                R.id.tv_copy -> {
                    // Copies the raw order number, the same value shown in tv_order_no.
                    context.copyToClipboard(bean.orderNum)
                }

                R.id.tv_call_service -> {
                    ChatActivity.start(context, null, 2)
                }

                R.id.tv_goto_pay -> {
                    UserActionUtil.uploadAction(UserActionEnum.MINE_RECHARGE_RECORD_PAY, bean.id)
                    mListener.gotoPay(bean)
                }

                R.id.tv_supplement_order -> {
                    UserActionUtil.uploadAction(UserActionEnum.MINE_RECHARGE_RECORD_SUPPLEMENT_ORDER, bean.id)
                    mListener.supplementOrder(bean)
                }
            }

        }
    }

    override fun convert(holder: BaseViewHolder, item: MyRechargeRecordBean) {
        holder.getView<ImageView>(R.id.iv_game_icon).loadImg(item.gameAttIcons)
        // Color.parseColor throws IllegalArgumentException if item.color is not a colour string it
        // accepts, so the bean must carry a valid one.
        holder.setTextColor(R.id.tv_recharge_status, Color.parseColor(item.color))

        // The real-pay text is formatted from realPay, rechargeDiscount and one of two fixed
        // labels chosen by discountType == 1.
        holder.setText(R.id.tv_game_name, item.gameName)
            .setText(R.id.tv_platform_name, item.platformName)
            .setText(R.id.tv_recharge_status, item.orderStatusDesc)
            .setText(R.id.tv_order_no, item.orderNum)
            .setText(R.id.tv_pay_way, item.payTypeDesc)
            .setText(R.id.tv_account, item.userName)
            .setText(R.id.tv_order_time, item.orderTime)

            .setText(R.id.tv_pay_time, item.payTime)

            .setText(R.id.tv_recharge_time, item.payGameTime)
            .setText(
                R.id.tv_real_pay_money,
                context.getString(
                    R.string.recharge_history_real_pay_money_text,
                    item.realPay,
                    if (item.discountType == 1) "首充" else "续充",
                    item.rechargeDiscount
                )
            )
            //退款时间
            .setText(R.id.tv_refund_time, item.refundTime)
            //退款方式
            .setText(R.id.tv_refund_way, item.refundType)

        //订单类型  旧订单【补充订单】按钮展示    其余为【继续付款】  【一键再来】按钮展示

        if (item.rechargeOperationType == 999) {//旧订单 才可显示【补充订单】按钮
            // For old orders, supplement is shown only when showPayMore is true, and pay and
            // one-more are always hidden.
            holder.setGone(R.id.tv_supplement_order, !item.showPayMore)
            holder.setGone(R.id.tv_goto_pay, true)
            holder.setGone(R.id.tv_one_more_order, true)
        } else {
            // Each branch sets every button either visible or gone, because holders are recycled
            // and would otherwise keep the previous row's state. For example, a non-999 order with
            // status 8 gets pay hidden and one-more shown.
            holder.setGone(R.id.tv_supplement_order, true)
            if (item.orderStatus == 0) {//待支付
                holder.setGone(R.id.tv_goto_pay, false)
            } else {
                holder.setGone(R.id.tv_goto_pay, true)
            }
            //仅状态5、8展示【一键再来】按钮
            if (item.orderStatus == 5 || item.orderStatus == 8) {
                holder.setGone(R.id.tv_one_more_order, false)
            } else {
                holder.setGone(R.id.tv_one_more_order, true)
            }
        }
        //【更多】可删除
        holder.setGone(R.id.tv_more, !item.canHideByCustomer)
        // When isFold is true, cl_fold is collapsed with the arrow at 0° and the check-more text.
        // When it is false, cl_fold is expanded with the arrow turned 180° and the fold text.
        if (item.isFold) {
            holder.setGone(R.id.cl_fold, true)
            holder.getView<ImageView>(R.id.iv_fold_status).rotation = 0f
            holder.setText(R.id.tv_fold_status, context.getString(R.string.recharge_history_check_more))
        } else {
            holder.setGone(R.id.cl_fold, false)
            holder.getView<ImageView>(R.id.iv_fold_status).rotation = 180f
            holder.setText(R.id.tv_fold_status, context.getString(R.string.recharge_history_fold))
        }
        //判断“已退款”状态下是否需要显示“退款时间”、“退款方式”
        if (item.orderStatus == 8) {//已退款
            // For refunded orders, each refund line appears only if its string is non-empty. Every
            // other status hides both lines whatever they contain.
            holder.setGone(R.id.group_refund_time, item.refundTime.isEmpty())
            holder.setGone(R.id.group_refund_way, item.refundType.isEmpty())
        } else {
            holder.setGone(R.id.group_refund_time, true)
            holder.setGone(R.id.group_refund_way, true)
        }
        // The field rows below hide both title and value when the value string is empty, so a
        // missing pay time leaves no blank label. These calls expect the strings to be non-null.
        holder.setGone(R.id.group_call_service, !item.showContact)
        holder.setGone(R.id.tv_platform_name, item.platformName.isEmpty())
        holder.setGone(R.id.tv_account_title, item.userName.isEmpty())
        holder.setGone(R.id.tv_account, item.userName.isEmpty())
        holder.setGone(R.id.tv_pay_time_title, item.payTime.isEmpty())
        holder.setGone(R.id.tv_pay_time, item.payTime.isEmpty())
        holder.setGone(R.id.tv_recharge_time_title, item.payGameTime.isEmpty())
        holder.setGone(R.id.tv_recharge_time, item.payGameTime.isEmpty())

        holder.setGone(R.id.tv_pay_way_title, item.payTypeDesc.isEmpty())
        holder.setGone(R.id.tv_pay_way, item.payTypeDesc.isEmpty())
    }


    /**
     * Callbacks for the actions the adapter cannot finish alone. Each receives the tapped bean,
     * and deleteOrder also gets its adapter position.
     */
    interface OnRechargeRecordButtonClickListener {
        //删除订单
        fun deleteOrder(itemPosition: Int, bean: MyRechargeRecordBean)

        //补充订单
        fun supplementOrder(bean: MyRechargeRecordBean)

        //一键再来
        fun oneMoreOrder(bean: MyRechargeRecordBean)

        //继续付款
        fun gotoPay(bean: MyRechargeRecordBean)
    }
}
