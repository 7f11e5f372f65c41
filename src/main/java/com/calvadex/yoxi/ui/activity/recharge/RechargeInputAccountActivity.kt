/*
 * Collects and validates the game account for a recharge, then sends the user to the next recharge
 * screen. The GameRechargeBean arrives as the "bean" extra in initData, which fills the step
 * indicator, game header, account field and notice texts from it, branching on rechargeType 17.
 * Tapping next step asks llGameAccount to check the account. On success the listener writes the
 * account, first-recharge flag, start price and discount back into the same bean, and gotoNext
 * passes it on: type 17 goes to combo selection, and every other type goes to money input.
 * Real-name and app-update prompts go to needRealNameAuth and needUpdateApp.
 */
package com.calvadex.yoxi.ui.activity.recharge

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.base.library.ext.addViewListener
import com.base.library.ext.toHtml
import com.base.library.mmkv.MMKVUtil
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityRechargeInputAccountBinding
import com.calvadex.yoxi.http.viewmodel.RechargeSelectComboViewModel
import com.calvadex.yoxi.ui.activity.base.BaseGameAccountCheckingActivity
import com.calvadex.yoxi.ui.activity.recharge.auto.RechargeInputMoneyActivity
import com.calvadex.yoxi.ui.activity.recharge.manual.RechargeSelectComboActivity
import com.calvadex.yoxi.ui.activity.webview.TextViewActivity
import com.calvadex.yoxi.util.callback.OnRechargeAccountValidListener
import com.base.bean.enumb.AgreementType
import com.base.bean.enumb.UserActionEnum
import com.base.bean.intent.GameRechargeBean
import com.base.bean.response.order.FirstRechargeBean
import com.base.bean.response.order.UserOtherName

class RechargeInputAccountActivity : BaseGameAccountCheckingActivity(), View.OnClickListener {

    private val mBinding: ActivityRechargeInputAccountBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityRechargeInputAccountBinding.bind(findRootView(activity))
    }

    override fun getViewModel(): RechargeSelectComboViewModel = ViewModelProvider(this)[RechargeSelectComboViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_recharge_input_account

    override fun initView() {
        super.initView()
        // Both views send their taps to onClick below, which tells them apart by identity.
        addViewListener(listOf(mBinding.tvRechargeNotice1, mBinding.tvNextStep))
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        intent?.apply {
            // This replaces the inherited gameRechargeBean. If the extra is missing it becomes
            // null, all of the UI setup below is skipped, and gotoNext later passes null on.
            gameRechargeBean = this.getParcelableExtra("bean")

            gameRechargeBean?.let {
                // The step indicator mode is 1 for type 17 and 0 for any other type.
                mBinding.layoutRechargeStep.setRechargeType(if (gameRechargeBean?.rechargeType == 17) 1 else 0)
                mBinding.llGameAccount.gameRechargeBean = gameRechargeBean
                mBinding.layoutGame.setData(it, true)
                mBinding.llGameAccount.setGameAccount(it.gameAccount)
                // Type 17 hides the clickable notice link. The warning title and warning text are
                // shown together, and only when warning is non-empty.
                if (it.rechargeType == 17) {
                    mBinding.tvRechargeNotice1.visibility = View.GONE
                    if (it.warning.isEmpty()) {
                        mBinding.tvRechargeNoticeTitle.visibility = View.GONE
                        mBinding.tvKindRemind.visibility = View.GONE
                    } else {
                        mBinding.tvRechargeNoticeTitle.visibility = View.VISIBLE
                        mBinding.tvKindRemind.visibility = View.VISIBLE
                        mBinding.tvKindRemind.text = it.warning
                    }
                } else {
                    // Other types toggle only the warning text and leave the title's visibility as
                    // it is.
                    if (it.warning.isEmpty()) {
                        mBinding.tvKindRemind.visibility = View.GONE
                    } else {
                        mBinding.tvKindRemind.visibility = View.VISIBLE
                        mBinding.tvKindRemind.text = it.warning
                    }
                    // The notice string takes three format arguments, platformName twice and then
                    // expired, and the result is parsed as HTML.
                    mBinding.tvRechargeNotice1.text =
                        getString(R.string.recharge_recharge_notice_1).format(it.platformName, it.platformName, it.expired).toHtml()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // A tap that ClickUtil reports as a fast click is ignored, so a quick double tap does not
        // start a second navigation or account check.
        if (ClickUtil.isFastClick()) {
            return
        }
        if (v == mBinding.tvRechargeNotice1) {
            TextViewActivity.start(this, AgreementType.GET_GAME_ACCOUNT.index)
        } else if (v == mBinding.tvNextStep) {
            mBinding.llGameAccount.checking(object : OnRechargeAccountValidListener {
                override fun onAccountValid(
                    account: String,
                    firstRechargeBean: FirstRechargeBean?,
                    userOtherName: UserOtherName?
                ) {
                    // The saved value is a set that holds only this account.
                    MMKVUtil.encode("recharge_account", setOf(account))
                    gameRechargeBean?.let {
                        it.gameAccount = account
                        it.userOtherName = userOtherName
                        // A non-null userOtherName decides the flag on its own. For example, a
                        // userOtherName whose firstRecharge is null gives false even when
                        // firstRechargeBean.firstRecharge is true.
                        val isFirstRecharge: Boolean = if (userOtherName == null) {
                            firstRechargeBean?.firstRecharge == true
                        } else {
                            userOtherName.firstRecharge == true
                        }
                        it.isFirstRecharge = isFirstRecharge
                        it.gameAccountInvalidWarning = firstRechargeBean?.warning ?: ""

                        // A returning user gets the fake starting price. For type 17, a null
                        // fakeStartingPrice falls back to "30", while other types copy it as is.
                        if (!it.isFirstRecharge) {
                            if (it.rechargeType == 17) {
                                gameRechargeBean?.startPrice = gameRechargeBean?.fakeStartingPrice ?: "30"
                            } else {
                                it.startPrice = it.fakeStartingPrice
                            }
                        }
                        // A null or empty discount leaves both stored discounts unchanged.
                        // Otherwise the discount goes into the first-recharge slot or the
                        // continue-recharge slot, depending on the flag set above.
                        firstRechargeBean?.currentDiscount?.takeIf { t -> t.isNotEmpty() }?.let { t ->
                            if (it.isFirstRecharge) {
                                it.firstRechargeDiscount = t
                            } else {
                                it.continueRechargeDiscount = t
                            }
                        }

                    }
                    // This runs even when the bean is null, so the next screen then receives null.
                    gotoNext()
                }

                override fun onNeedRealNameAuth(message: String) {
                    this@RechargeInputAccountActivity.needRealNameAuth(message)
                }

                override fun onNeedUpdateApp(message: String) {
                    needUpdateApp(message)
                }

            })
        }
    }

    private fun gotoNext() {
        if (gameRechargeBean?.rechargeType == 17) {
            RechargeSelectComboActivity.start(this, gameRechargeBean, null)
        } else {
            RechargeInputMoneyActivity.startActivity(this, gameRechargeBean)
        }
    }

    private val activityResult = createActivityResult {
        if (it.resultCode == RESULT_OK) {
            gotoNext()
        }
    }

    override fun commonSettingComplete() {
    }

    companion object {

        /**
         * The RECHARGE_START action is recorded before launching. With a null context it is still
         * recorded, but nothing is started.
         */
        fun startActivity(context: Context?, bean: GameRechargeBean) {
            UserActionUtil.uploadAction(UserActionEnum.RECHARGE_START)
            context?.startActivity(Intent(context, RechargeInputAccountActivity::class.java).putExtra("bean", bean))
        }

    }

}
