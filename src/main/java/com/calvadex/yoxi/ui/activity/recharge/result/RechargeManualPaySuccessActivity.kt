/*
 * Shows the confirmation screen after a manual recharge payment, built from the parcelable extras
 * that startActivity puts in the intent. initData reads the game recharge record, hides the
 * account, zone and role rows when their values are empty, fills in the order number and paid
 * amount, and asks the view model whether this order needs a popup. initObserve handles the two
 * view model results: a successful order lookup opens the combo selection screen for another order
 * and closes this one, and a positive popup check shows a PostReportPop that cannot be dismissed.
 * The gameRechargeBean field is shared by all of these steps and stays null when the "bean" extra
 * is missing.
 */
package com.calvadex.yoxi.ui.activity.recharge.result

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.base.library.constants.HTTP_SUCCESS
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityRechargeManualPaySuccessBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableActivity
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.ui.activity.recharge.manual.RechargeSelectComboActivity
import com.calvadex.yoxi.util.H5MissionUtil
import com.calvadex.yoxi.widget.xpopup.PostReportPop
import com.base.bean.bundle.ComboPayIntentBean
import com.base.bean.enumb.UserActionEnum
import com.base.bean.intent.GameRechargeBean
import com.base.library.ext.addViewListener
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.setStatusColor
import com.base.library.ext.toHtml
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.lxj.xpopup.XPopup

/**
 * 手动充值成功页面
 */
class RechargeManualPaySuccessActivity : BaseScreenShotUnableActivity<BaseAppViewModel>(), View.OnClickListener {

    private val mBinding: ActivityRechargeManualPaySuccessBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityRechargeManualPaySuccessBinding.bind(findRootView(activity))
    }

    private var gameRechargeBean: GameRechargeBean? = null

    companion object {
        /**
         * Logs the success action before launching the screen. The extra keys "bean", "bean2" and
         * "content" must match the keys initData reads, and the title is stored under "content".
         */
        fun startActivity(
            context: Context,
            bean: GameRechargeBean?,
            bean2: ComboPayIntentBean?,
            title: String? = null
        ) {
            UserActionUtil.uploadAction(UserActionEnum.RECHARGE_MANUAL_PAY_SUCCESS)
            context.startActivity(
                Intent(context, RechargeManualPaySuccessActivity::class.java)
                    .putExtra("bean", bean)
                    .putExtra("bean2", bean2)
                    .putExtra("content", title)
            )
        }
    }

    override fun initObserve() {
        mViewModel.orderByOrderNumberData.observe(this) {
            if (isHttpSuccess(it)) {
                UserActionUtil.uploadAction(UserActionEnum.RECHARGE_MANUAL_PAY_ONE_MORE_ORDER)
                // Clears the first-recharge flag on the shared record before handing it to the
                // combo selection screen. finish then removes this screen from the back stack.
                gameRechargeBean?.isFirstRecharge = false
                RechargeSelectComboActivity.start(this, gameRechargeBean, null)
                finish()
            }
        }
        mViewModel.showPopData.observe(this) {
            // The popup appears only when the response code equals HTTP_SUCCESS and data.isShow is
            // true. A null data skips it. Back presses and outside touches are both disabled, so
            // the popup cannot be dismissed that way.
            if (it.code == HTTP_SUCCESS) {
                if (it.data?.isShow == true) {
                    XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(PostReportPop(this, gameRechargeBean?.orderNo ?: "", it.data))
                        .show()
                }
            }
        }
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this)[BaseAppViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.activity_recharge_manual_pay_success

    override fun initView() {
        super.initView()
        setStatusColor(R.color.recharge_background)
        // The two views listed here are the ones that onClick below handles by id.
        addViewListener(listOf(mBinding.tvBackToMainPage, mBinding.tvOneMoreOrder))
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // Runs on every initData call, even when the intent is null.
        H5MissionUtil.finishH5Mission("recharge")
        intent?.let {
            gameRechargeBean = intent.getParcelableExtra("bean")
            // The title is replaced only when a "content" extra was passed. Otherwise the layout's
            // own text stays.
            intent.getStringExtra("content")?.let {
                mBinding.tvTitle.text = it
            }
            mBinding.tvTitleContent.text = getString(R.string.recharge_finished_notice).toHtml()
            val bean2: ComboPayIntentBean? = intent.getParcelableExtra<ComboPayIntentBean>("bean2")
            // Everything below depends on gameRechargeBean. When it is null, no rows are filled
            // and the popup check is never requested.
            gameRechargeBean?.let {
                mBinding.layoutGame.setData(it)
                if (it.gameAccount.isEmpty()) {
                    mBinding.tvRechargeAccountTitle.visibility = View.GONE
                    mBinding.tvRechargeAccount.visibility = View.GONE
                } else {
                    mBinding.tvRechargeAccountTitle.visibility = View.VISIBLE
                    mBinding.tvRechargeAccount.visibility = View.VISIBLE
                    mBinding.tvRechargeAccount.text = it.gameAccount
                }
                // Zone and role come from bean2, which may be null. isNullOrEmpty covers both a
                // null bean2 and an empty string, so either case hides the title and value rows
                // together.
                if (bean2?.gameZone.isNullOrEmpty()) {
                    mBinding.tvGameZoneTitle.visibility = View.GONE
                    mBinding.tvGameZone.visibility = View.GONE
                } else {
                    mBinding.tvGameZoneTitle.visibility = View.VISIBLE
                    mBinding.tvGameZone.visibility = View.VISIBLE
                    mBinding.tvGameZone.text = bean2?.gameZone
                }
                if (bean2?.gameRole.isNullOrEmpty()) {
                    mBinding.tvGameRoleTitle.visibility = View.GONE
                    mBinding.tvGameRole.visibility = View.GONE
                } else {
                    mBinding.tvGameRoleTitle.visibility = View.VISIBLE
                    mBinding.tvGameRole.visibility = View.VISIBLE
                    mBinding.tvGameRole.text = bean2?.gameRole
                }
                mBinding.tvRechargeOrderNo.text = it.orderNo
                // The currency string is prefixed to the raw amount. For example, a realPayMoney
                // of 30 is shown as the common_rmb text followed by 30.
                mBinding.tvRechargeMoney.text = "${getString(R.string.common_rmb)}${it.realPayMoney}"
                mViewModel.getShowPop(it.orderNo)
            }
        }
    }

    override fun onClick(v: View?) {
        // Taps that isFastClick reports as too quick are dropped, so a double tap does not start
        // two navigations or two lookups.
        if (ClickUtil.isFastClick())
            return
        when (v?.id) {
            R.id.tv_back_to_main_page -> {
                UserActionUtil.uploadAction(UserActionEnum.RECHARGE_MANUAL_PAY_GOTO_MAIN_PAGE)
                // Opens the main screen without finishing this one.
                startActivity(Intent(this, MainActivity::class.java))
            }
            R.id.tv_one_more_order -> {
                showLoadingDialog()
                // Sends an empty order number when there is no recharge record. The result arrives
                // through the orderByOrderNumberData observer.
                mViewModel.getOrderByOrderNumber(gameRechargeBean?.orderNo ?: "")
            }
        }
    }

}
