/*
 * Confirms a finished recharge, shows the order's details and voucher images, and offers a way
 * back to the main screen or a new order for the same game. It is opened through the companion
 * starter, which records a success action on every launch and passes the order bean plus an
 * optional title. initData fills the views and, when a bean is present, asks the view model
 * whether a report popup should appear. initObserve handles that answer and also the order lookup
 * started by the one-more-order button. A successful lookup sends the same bean, marked as no
 * longer a first recharge, to the amount entry screen and closes this one.
 */
package com.calvadex.yoxi.ui.activity.recharge.result

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.base.library.constants.HTTP_SUCCESS
import com.base.library.ext.addViewListener
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.loadImg
import com.base.library.ext.setStatusColor
import com.base.library.ext.toHtml
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityRechargePaySuccessBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableActivity
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.ui.activity.recharge.auto.RechargeInputMoneyActivity
import com.calvadex.yoxi.util.H5MissionUtil
import com.calvadex.yoxi.widget.xpopup.PostReportPop
import com.base.bean.enumb.UserActionEnum
import com.base.bean.intent.GameRechargeBean
import com.lxj.xpopup.XPopup

class RechargePaySuccessActivity : BaseScreenShotUnableActivity<BaseAppViewModel>(),
    View.OnClickListener {
    private val mBinding: ActivityRechargePaySuccessBinding by ActivityViewBindingProperty ( { activity: ComponentActivity -> ActivityRechargePaySuccessBinding.bind(
        activity.findRootView()) })

    /**
     * Set from the intent in initData. The observers and click handlers read it later, so a
     * missing extra leaves their order number blank.
     */
    private var gameRechargeBean: GameRechargeBean? = null

    override fun getViewModel(): BaseAppViewModel =
        ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun initObserve() {
        // Only a successful lookup moves on. The bean is marked as a repeat recharge before it is
        // passed on, and this screen finishes after starting the next one.
        mViewModel.orderByOrderNumberData.observe(this) {
            if (isHttpSuccess(it)) {
                UserActionUtil.uploadAction(UserActionEnum.RECHARGE_AUTO_PAY_ONE_MORE_ORDER)
                gameRechargeBean?.isFirstRecharge = false
                RechargeInputMoneyActivity.startActivity(this, gameRechargeBean)
                finish()
            }
        }

        mViewModel.showPopData.observe(this) {
            // The popup appears only for a successful response whose isShow is true, and the user
            // cannot dismiss it with back or an outside tap.
            if (it.code == HTTP_SUCCESS) {
                val data = it.data
                if (data?.isShow == true) {
                    val orderNumber = gameRechargeBean?.orderNo ?: ""
                    XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(PostReportPop(this, orderNumber, data))
                        .show()
                }
            }
        }
    }
    override fun initView() {
        super.initView()
        setStatusColor(R.color.recharge_background)
        addViewListener(this, listOf(mBinding.tvBackToMainPage, mBinding.tvOneMoreOrder))
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // Runs on every creation of this screen, before the intent is read.
        H5MissionUtil.finishH5Mission("recharge")
        intent?.let {
            gameRechargeBean = it.getParcelableExtra("bean")
            val content = it.getStringExtra("content")
            // Without a content extra, the title keeps the text set in the layout.
            if (content!= null)
                mBinding.tvTitle.text = content
            mBinding.tvTitleContent.text = getString(R.string.recharge_finished_notice).toHtml()
            gameRechargeBean?.let { bean ->
                mBinding.layoutGame.setData(bean)
                mBinding.ivRechargeVoucherStep1.loadImg(bean.voucherImage1)
                mBinding.ivRechargeVoucherStep2.loadImg(bean.voucherImage2)
                mBinding.tvRechargeAccount.text = bean.gameAccount
                mBinding.tvRechargeOrderNo.text = bean.orderNo
                // Puts the currency string in front of the realPayMoney text as it stands.
                mBinding.tvRechargeMoney.text = getString(R.string.common_rmb)+bean.realPayMoney
                if (bean.gameAccount.isNullOrEmpty()) {
                    mBinding.tvRechargeAccount.visibility = View.GONE
                    mBinding.tvRechargeAccountTitle.visibility = View.GONE
                } else {
                    mBinding.tvRechargeAccount.visibility = View.VISIBLE
                    mBinding.tvRechargeAccountTitle.visibility = View.VISIBLE
                }

                // The popup check is made only when a bean arrived, and it uses that bean's order
                // number.
                mViewModel.getShowPop(bean.orderNo)
            }
        }
    }

    override fun onClick(v: View?) {
        if (ClickUtil.isFastClick()) {
            return
        }

        when (v?.id) {
            R.id.tv_back_to_main_page -> {
                UserActionUtil.uploadAction(UserActionEnum.RECHARGE_AUTO_PAY_GOTO_MAIN_PAGE)
                // No finish() follows here, unlike the one-more-order path, which finishes once
                // its lookup succeeds.
                startActivity(
                    Intent(
                        this,
                        MainActivity::class.java
                    )
                )
            }
            R.id.tv_one_more_order -> {
                // The loading dialog covers the lookup, whose result is handled by the
                // orderByOrderNumberData observer in initObserve.
                showLoadingDialog()
                val orderNumber = gameRechargeBean?.orderNo ?: ""
                mViewModel.getOrderByOrderNumber(orderNumber)
            }
            else -> {
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_recharge_pay_success

    companion object {
        fun startActivity(
            context: Context,
            bean: GameRechargeBean?,
            content: String? = null
        ) {
            // The success action is uploaded before each launch, including launches from the
            // failed-payment screen.
            UserActionUtil.uploadAction(UserActionEnum.RECHARGE_AUTO_PAY_SUCCESS)
            context.startActivity(
                Intent(
                    context,
                    RechargePaySuccessActivity::class.java
                ).putExtra("bean", bean).putExtra("content", content)
            )
        }
    }
}
