/*
 * Shows a list of recharge orders and handles each row's buttons: repeating an order, paying,
 * supplementing and deleting. A click stores the action in mType and the row in mSelectBean, shows
 * a loading dialog and sends a view-model request. The LiveData observers set up in initObserve
 * then read those two fields to choose the next step. Pay and repeat first ask whether a
 * supplement order is pending and continue only when none is, while supplement goes straight to
 * the order detail. Detail and one-more-order responses are built into GameRechargeBean and
 * ComboPayIntentBean objects and passed to the matching recharge activity.
 */
package com.calvadex.yoxi.ui.fragment.mine.order

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.MyRechargeRecordAdapter
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.recharge.auto.RechargeInputMoneyActivity
import com.calvadex.yoxi.ui.activity.recharge.manual.RechargeSelectComboActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargeManualPayFailedActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargePayFailedActivity
import com.calvadex.yoxi.ui.activity.recharge.supplement.RechargeSupplementOrderPayActivity
import com.calvadex.yoxi.util.PopUtil
import com.calvadex.yoxi.util.callback.OnBottomOperateListener
import com.calvadex.yoxi.util.callback.OnSupplementOrderListener
import com.calvadex.yoxi.util.callback.OneMoreOrderClickListener
import com.calvadex.yoxi.widget.xpopup.BottomDeletePop
import com.calvadex.yoxi.widget.xpopup.OneMoreOrderMessagePop
import com.calvadex.yoxi.widget.xpopup.SupplementOrderPop
import com.base.bean.bundle.ComboPayIntentBean
import com.base.bean.intent.GameRechargeBean
import com.base.bean.request.order.DeleteOrderRequest
import com.base.bean.response.base.BaseBean
import com.base.bean.response.order.MyRechargeRecordBean
import com.base.bean.response.order.MyRechargeRecordDetailBean
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.util.TimeUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode

abstract class BaseOrderListFragment(resId: Int) : BaseViewModelListFragment<BaseAppViewModel, MyRechargeRecordBean>(resId) {
    companion object {
        //一键下单
        const val ORDER_TYPE_ONE_MORE = 1

        //去支付
        const val ORDER_TYPE_GOTO_PAY = 2

        //补单/去提交
        const val ORDER_TYPE_SUPPLEMENT_ORDER = 3
    }

    //操作类型
    private var mType = ORDER_TYPE_ONE_MORE

    //当前操作的订单
    private var mSelectBean: MyRechargeRecordBean? = null

    override fun initView() {
        super.initView()
        // The second decoration argument is passed as true; the spacing comes from the
        // layout_spacing dimension.
        getRecyclerView()?.addItemDecoration(RecycleViewDecoration(resources.getDimensionPixelSize(R.dimen.layout_spacing), true))
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The first page is fetched on lazy load, not in initView.
        getListData()
    }

    override fun getViewModel(): BaseAppViewModel {
        // Scoped to the activity, so every fragment of this kind in the same activity gets the
        // same view model and observes the same LiveData.
        return ViewModelProvider(requireActivity()).get(BaseAppViewModel::class.java)
    }

    override fun initAdapter(): BaseQuickAdapter<MyRechargeRecordBean, BaseViewHolder> {
        //适配器
        val adapter = MyRechargeRecordAdapter(object : MyRechargeRecordAdapter.OnRechargeRecordButtonClickListener {

            //一键下单
            override fun oneMoreOrder(bean: MyRechargeRecordBean) {
                mType = ORDER_TYPE_ONE_MORE
                mSelectBean = bean
                //检测是否有补单
                showLoadingDialog()
                // The response arrives in hasSupplementOrderData, where mType ORDER_TYPE_ONE_MORE
                // sends the flow to oneMoreOrder.
                mViewModel.hasSupplementOrder(bean.id)
            }

            //去支付
            override fun gotoPay(bean: MyRechargeRecordBean) {
                mType = ORDER_TYPE_GOTO_PAY
                mSelectBean = bean
                //检测是否有补单
                showLoadingDialog()
                // Same check as for one-more, but mType ORDER_TYPE_GOTO_PAY sends the flow on to
                // getOrderDetail instead.
                mViewModel.hasSupplementOrder(bean.id)
            }

            //补单
            override fun supplementOrder(bean: MyRechargeRecordBean) {
                mType = ORDER_TYPE_SUPPLEMENT_ORDER
                mSelectBean = bean
                // Skips the supplement check; the detail observer sees ORDER_TYPE_SUPPLEMENT_ORDER
                // and opens the supplement payment screen.
                getOrderDetail(bean.id)
            }

            //删除
            override fun deleteOrder(itemPosition: Int, bean: MyRechargeRecordBean) {
                // Nothing is sent until the user confirms in the bottom popup; itemPosition is the
                // position the row had when its button was clicked.
                XPopup.Builder(context).asCustom(BottomDeletePop(requireContext(), object : OnBottomOperateListener {
                    override fun onDelete() {
                        showLoadingDialog()
                        mViewModel.deleteOrder(itemPosition, DeleteOrderRequest(bean.orderNum))
                    }
                })).show()
            }
        })

        return adapter
    }

    override fun initObserve() {
        super.initObserve()

        mViewModel.run {
            //删除
            deleteOrderData.observe(viewLifecycleOwner, Observer {
                if (isHttpSuccess(it)) {
                    it.message.showToast()
                    // The position comes back in requestContext from the delete request, so the row removed
                    // is the one captured when the delete popup was opened.
                    val position = it.requestContext as? Int
                    if (position != null) {
                        mAdapter.removeAt(position)
                        // Once the last row is gone, the empty view replaces the list.
                        if (mAdapter.data.isNullOrEmpty()) {
                            mAdapter.setEmptyView(emptyView)
                        }
                    }
                }
            })

            //是否有补单
            hasSupplementOrderData.observe(viewLifecycleOwner, Observer {
                if (isHttpSuccess(it)) {
                    // A null count is treated as 0, so the action goes ahead.
                    val hasSupplement = it.data ?: 0
                    if (hasSupplement > 0) {
                        //显示补单弹窗
                        XPopup.Builder(context).asCustom(SupplementOrderPop(requireContext(), object : OnSupplementOrderListener {
                            override fun onSupplementOrder() {
                                // Choosing to supplement only scrolls the list back to its first
                                // row; the pending action is dropped.
                                getRecyclerView()?.smoothScrollToPosition(0)
                            }
                        })).show()
                    } else {
                        //没有补单继续走操作
                        val orderNum = it.requestContext?.toString() ?: ""
                        // Only the one-more and pay actions reach this point, because supplement
                        // clicks never send the check; any other mType does nothing.
                        when (mType) {
                            //一键下单
                            ORDER_TYPE_ONE_MORE -> this@BaseOrderListFragment.oneMoreOrder(orderNum)

                            //去支付
                            ORDER_TYPE_GOTO_PAY -> getOrderDetail(orderNum)
                        }
                    }
                }
            })

            //一键下单
            oneMoreOrderData.observe(viewLifecycleOwner, Observer { response ->
                if (isHttpSuccess(response)) {
                    //校验续充折扣是否为有效数字
                    try {
                        // An empty package list also throws here and ends in the same error popup,
                        // as does a discount string that BigDecimal cannot parse.
                        val comboDiscount = response.data?.game?.gamePackages?.get(0)?.validContinuedDiscount
                        BigDecimal(comboDiscount)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        PopUtil.showConfirmPop(requireContext(), "订单折扣异常，请联系客服", {

                        })
                        // Leaves the observer, so no popup and no navigation follow an invalid
                        // discount.
                        return@Observer
                    }

                    // When the warning is null or empty the user goes straight on; otherwise the
                    // popup shows the old discount from the clicked row and the new continued
                    // discount, each followed by the common_discount_mini string.
                    if (response.data?.game?.greaterDiscountWarning.isNullOrEmpty()) {
                        //没有轮次优惠提示
                        gotoOneMoreOrder(response)
                    } else {
                        //有轮次优惠提示 弹出提示弹窗
                        XPopup.Builder(context).asCustom(
                            OneMoreOrderMessagePop(
                                requireContext(),
                                response.data?.game?.greaterDiscountWarning, mSelectBean?.rechargeDiscount?.plus(getString(R.string.common_discount_mini)),
                                response.data?.game?.gamePackages?.get(0)?.validContinuedDiscount + getString(R.string.common_discount_mini),
                                object : OneMoreOrderClickListener {
                                    override fun gotoChat() {
                                        // Opens the chat screen with no extra data and the fixed
                                        // value 4; the one-more flow does not continue from here.
                                        ChatActivity.start(context, null, 4)
                                    }

                                    override fun oneMoreOrder() {
                                        // Continuing from the popup uses the same response that
                                        // was checked above.
                                        gotoOneMoreOrder(response)
                                    }

                                })
                        ).show()
                    }
                }
            })

            //我的充值记录订单详情
            myRechargeRecordDetailData.observe(viewLifecycleOwner, Observer {
                if (isHttpSuccess(it)) {
                    // If the data, its order or its game is missing, nothing opens.
                    val bean = it.data ?: return@Observer
                    val orderBean = bean.order ?: return@Observer
                    val gameBean = bean.game ?: return@Observer
                    val comments = orderBean.comments

                    //组装对象
                    val intentBean = GameRechargeBean().apply {
                        // The detail path leaves package, platform and start price empty; only the
                        // one-more path fills them.
                        packageId = ""
                        platformId = ""
                        channelName = gameBean.gamePackages?.getOrNull(0)?.channelName ?: ""
                        platformName = ""
                        gameId = gameBean.id
                        gameName = gameBean.gameName
                        gameNameShow = gameBean.gamePackages?.getOrNull(0)?.gameNameWithMark ?: ""
                        gameNameRecharge = gameBean.gamePackages?.getOrNull(0)?.gameNameWithSuffix ?: ""
                        pointPositionTableName = gameBean.pointPositionTableName
                        gameCover = gameBean.attIcons
                        startPrice = ""
                        firstRechargeDiscount = orderBean.rechargeDiscount
                        // Both discounts take the order's own rechargeDiscount, not the package's
                        // current values.
                        continueRechargeDiscount = orderBean.rechargeDiscount
                        voucherImage1 = gameBean.gamePackages?.getOrNull(0)?.rechargeImageFirst ?: ""
                        voucherImage2 = gameBean.gamePackages?.getOrNull(0)?.rechargeImageLast ?: ""
                        // The order counts as a first recharge only when discountType equals 1.
                        isFirstRecharge = orderBean.discountType == 1
                        gameAccount = orderBean.userName
                        orderNo = orderBean.orderNum
                        realPayMoney = orderBean.realPay
                        discountPayMoney = orderBean.realPay
                        // The saving is money minus realPay, rounded half-up to two places; for
                        // money "100.00" and realPay "85.5" it is "14.50".
                        discountMoney = BigDecimal(orderBean.money).subtract(BigDecimal(orderBean.realPay)).setScale(2, RoundingMode.HALF_UP).toString()
                        supplementOrderRemark = comments
                    }

                    //只有一个套餐且类型为2时视为双套餐订单
                    var isDoubleCombo = false
                    // A single combo of type 2 sets the flag; two combos, or one of another type,
                    // leave it false and send 0 below.
                    if (bean.combos != null && bean.combos?.size == 1 && bean.combos?.get(0)?.type == 2) {
                        isDoubleCombo = true
                    }

                    //区服信息
                    val comboIntent = ComboPayIntentBean(
                        "",
                        bean.account?.serverName ?: "",
                        bean.account?.roleName ?: "",
                        if (isDoubleCombo) 1 else 0,
                        bean.combos ?: mutableListOf()
                    )

                    // Only the pay and supplement actions open a screen from the detail; a
                    // one-more mType does nothing here.
                    when (mType) {
                        //去支付
                        ORDER_TYPE_GOTO_PAY -> {
                            //表明是充值后台
                            if (mSelectBean?.rechargeOperationType == 17) {
                                // Only the value 17 takes the manual screen, which also receives
                                // the combo and server data; any other value, including null,
                                // takes the automatic failed-payment screen.
                                RechargeManualPayFailedActivity.startActivity(context, intentBean, comboIntent, TimeUtil.getLongTime(orderBean.createTime))
                            } else {
                                RechargePayFailedActivity.startActivity(context, intentBean, TimeUtil.getLongTime(orderBean.createTime))
                            }
                        }
                        //补单
                        ORDER_TYPE_SUPPLEMENT_ORDER -> {
                            // The supplement screen receives the original order money next to the
                            // built beans.
                            RechargeSupplementOrderPayActivity.startActivity(context, orderBean.money, intentBean, comboIntent)
                        }
                    }
                }
            })
        }
    }

    /**
     * 跳转一键下单
     */
    private fun gotoOneMoreOrder(response: BaseBean<MyRechargeRecordDetailBean>) {
        // Without a game in the response no screen is opened.
        val gameBean = response.data?.game ?: return
        //组装对象
        val intentBean = GameRechargeBean().apply {
            packageId = response.data?.game?.gamePackages?.get(0)?.gamePackageId ?: ""
            platformId = response.data?.order?.platformId ?: ""
            platformName = response.data?.order?.platformName ?: ""
            gameId = gameBean.id
            gameName = gameBean.gameName
            pointPositionTableName = gameBean.pointPositionTableName
            channelName = gameBean.gamePackages?.get(0)?.channelName ?: ""
            sourceOrder = response.data?.orderNum ?: ""
            // The source order number and actionType 1 are set only on this path, not when built
            // from the order detail.
            actionType = 1
            isFirstRecharge = false

            // Any start price below 1, or a missing one, becomes "1"; 30.0F gives "30.0", because
            // a Float prints with its decimal part.
            startPrice = if ((gameBean.gamePackages?.get(0)?.continuedStartingPrice ?: 0F) < 1) {
                "1"
            } else {
                gameBean.gamePackages?.get(0)?.continuedStartingPrice.toString()
            }
            fakeStartingPrice = startPrice
            gameNameShow = gameBean.gamePackages?.get(0)?.gameNameWithMark ?: ""
            gameNameRecharge = gameBean.gamePackages?.get(0)?.gameNameWithSuffix ?: ""
            gameCover = gameBean.attIcons

            //默认获取第一个包
            whitList = gameBean.gamePackages?.get(0)?.whitList ?: true
            gameAccount = response.data?.order?.userName ?: ""

            // A missing discount defaults to "10" for both the first and the continued recharge.
            firstRechargeDiscount = gameBean.gamePackages?.get(0)?.validFirstDiscount ?: "10"

            continueRechargeDiscount = gameBean.gamePackages?.get(0)?.validContinuedDiscount ?: "10"

            voucherImage1 = gameBean.gamePackages?.get(0)?.rechargeImageFirst ?: ""
            voucherImage2 = gameBean.gamePackages?.get(0)?.rechargeImageLast ?: ""
        }

        // When rechargeOperationType is 17 the user picks combos; every other value, including a
        // missing row, goes to free amount input.
        when (mSelectBean?.rechargeOperationType) {
            17 -> {
                // The one-more order always passes combo type 0 (not double-combo), together with
                // the combos from the response.
                RechargeSelectComboActivity.start(context, intentBean, ComboPayIntentBean("", response.data?.account?.serverName ?: "", response.data?.account?.roleName ?: "", 0, response.data?.combos ?: mutableListOf()))
            }
            else -> {
                RechargeInputMoneyActivity.startActivity(context, intentBean)
            }
        }
    }

    /**
     * 获取订单详情
     */
    private fun getOrderDetail(orderNum: String) {
        // The result arrives in myRechargeRecordDetailData, whose observer uses mType to choose
        // between pay and supplement.
        showLoadingDialog()
        mViewModel.getMyRechargeRecordDetail(orderNum)
    }

    /**
     * 一键下单
     */
    private fun oneMoreOrder(orderId: String) {
        showLoadingDialog()
        // The result arrives in oneMoreOrderData, which checks the discount before navigating.
        mViewModel.oneMoreOrder(orderId)
    }
}
