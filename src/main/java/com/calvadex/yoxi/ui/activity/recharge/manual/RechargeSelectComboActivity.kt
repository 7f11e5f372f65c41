/*
 * Shows the screen where a user fills in game password, zone and role and builds a list of
 * recharge combos for one game account, then moves on to payment. `start` puts a
 * `GameRechargeBean` and a `ComboPayIntentBean` into the intent. `initData` fills the header,
 * picks the discount and can prefill the fields and combos. The ViewModel's `totalMoney` LiveData
 * drives `calculatorMoney`, which writes the discounted amounts into the inherited
 * `gameRechargeBean`. The pay click validates in a fixed order, stores the account in MMKV history
 * and opens `RechargeComboPayActivity` with the same bean.
 */
package com.calvadex.yoxi.ui.activity.recharge.manual

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityRechargeSelectComboBinding
import com.calvadex.yoxi.http.viewmodel.RechargeSelectComboViewModel
import com.calvadex.yoxi.ui.activity.base.BasePayActivity
import com.calvadex.yoxi.ui.fragment.recharge.RechargeComboAutoFragment
import com.calvadex.yoxi.widget.xpopup.RechargeAccountHistoryPop
import com.base.bean.bundle.ComboPayIntentBean
import com.base.bean.intent.GameRechargeBean
import com.base.bean.response.recharge.RechargeAccountHistoryBean
import com.base.bean.response.recharge.RechargeComboListBean
import com.base.library.ext.addViewListener
import com.base.library.ext.getChineseNumber
import com.base.library.ext.showToast
import com.base.library.mmkv.MMKVUtil
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode

class RechargeSelectComboActivity : BasePayActivity(), View.OnClickListener {

    private val mBinding: ActivityRechargeSelectComboBinding by ActivityViewBindingProperty {
        ActivityRechargeSelectComboBinding.bind(findRootView(it))
    }
    /**
     * Account history read from MMKV under "recharge_account_bean". It stays null when nothing is
     * stored and is created on the first pay click that adds an account.
     */
    private var mAccountBean: RechargeAccountHistoryBean? = null
    /**
     * One instance, added to `fl_fragment` in `initView`, that holds the combo list. `initData`
     * and every click read and write combos through this same object.
     */
    private val mComboAutoFragment: RechargeComboAutoFragment = RechargeComboAutoFragment()

    override fun initObserve() {
        // Each new total recomputes the payable amount and the displayed price.
        mViewModel.totalMoney.observe(this) {
            calculatorMoney(it)
        }
        mViewModel.comboListSize.observe(this) {
            // The add-combo button shows only while at least one combo exists; zero hides it.
            if (it > 0) {
                mBinding.tvAddCombo.visibility = View.VISIBLE
            } else {
                mBinding.tvAddCombo.visibility = View.GONE
            }
        }
    }

    public override fun initView() {
        super.initView()
        supportFragmentManager.beginTransaction().add(R.id.fl_fragment, mComboAutoFragment).commit()
        mAccountBean =
            MMKVUtil.decodeParcelable("recharge_account_bean", RechargeAccountHistoryBean::class.java)
        // Clears every stored `isCheck` flag, so no history entry starts as selected when the
        // popup opens.
        mAccountBean?.accounts?.forEach {
            it.isCheck = false
        }
        addViewListener(this, listOf(mBinding.tvPay, mBinding.tvAddCombo, mBinding.tvAccountHistory))
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        intent?.let { intentIt ->
            gameRechargeBean = intentIt.getParcelableExtra("bean")
            val intent2 = intentIt.getParcelableExtra<ComboPayIntentBean>("bean2")
            gameRechargeBean?.let { bean ->
                if (bean.actionType == 2) {
                    mBinding.layoutRechargeStep.visibility = View.GONE
                }
                mComboAutoFragment.setGameId(bean.gameId)
                mBinding.layoutGame.setData(bean)
                // Shows the alias user name when one is attached, otherwise the raw game account.
                if (bean.userOtherName == null) {
                    mBinding.tvGameAccount.text = bean.gameAccount
                } else {
                    mBinding.tvGameAccount.text = bean.userOtherName?.userName
                }
                // Holds the discount as a string in tenths of the price. `calculatorMoney`
                // multiplies by it and divides by 10, so "10" means full price and "8" means 80
                // percent.
                nowDiscount = if (bean.isFirstRecharge) bean.firstRechargeDiscount else {
                    bean.continueRechargeDiscount
                }
                if (bean.gameAccountInvalidWarning.isNotEmpty()) {
                    mBinding.tvGameAccountInvalidWarning.visibility = View.VISIBLE
                    mBinding.tvGameAccountInvalidWarning.text = getString(
                        R.string.recharge_game_account_invalid_warning,
                        bean.gameAccountInvalidWarning
                    )
                }
            }
            intent2?.let { bean2 ->
                mBinding.etGameZone.setText(bean2.gameZone)
                mBinding.etGameRole.setText(bean2.gameRole)
                // Zone and role are set at once. The combo list reaches the fragment only when
                // this posted block runs 500 ms later on the role field's view.
                mBinding.etGameRole.postDelayed({
                    val list: MutableList<RechargeComboListBean> = bean2.comboList.toMutableList()
                    list.forEach {
                        // A combo of `type` 1 gets `itemType` 0; any other type gets `itemType` 1.
                        it.itemType = if (it.type == 1) 0 else 1
                    }
                    mComboAutoFragment.setComboList(list)
                }, 500)
            }
        }
    }

    override fun getViewModel(): RechargeSelectComboViewModel {
        return ViewModelProvider(this).get(RechargeSelectComboViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge_select_combo
    }

    override fun onClick(v: View?) {
        when (v) {
            mBinding.tvAddCombo -> {
                mComboAutoFragment.showComboPop()
            }
            mBinding.tvAccountHistory -> {
                // A null history and an empty account list both end in a toast instead of the
                // popup.
                if (mAccountBean?.accounts.isNullOrEmpty()) {
                    "暂无历史账号数据".showToast()
                } else {
                    XPopup.Builder(this).asCustom(RechargeAccountHistoryPop(this,
                        mAccountBean?.accounts, object : RechargeAccountHistoryPop.OnAccountSelectListener {
                            override fun onAccountSelect(bean: RechargeAccountHistoryBean.RechargeComboAccountBean) {
                                mAccountBean?.accounts?.forEach {
                                    // Marks only the chosen entry as checked, compared by
                                    // equality, and copies its password, zone and role into the
                                    // fields.
                                    it.isCheck = bean == it
                                }
                                mBinding.etGamePassword.setText(bean.pwd)
                                mBinding.etGameZone.setText(bean.zone)
                                mBinding.etGameRole.setText(bean.role)
                            }
                        })).show()
                }
            }
            mBinding.tvPay -> {
                // The checks run in order: password, zone, role, combos, minimum amount,
                // special-game range. The first failure shows its toast and stops the click.
                val gamePwd = mBinding.etGamePassword.text.toString().trim()
                if (gamePwd.isEmpty()) {
                    getString(R.string.toast_recharge_input_password).showToast()
                    return
                }
                val gameZone = mBinding.etGameZone.text.toString().trim()
                if (gameZone.isEmpty()) {
                    getString(R.string.toast_recharge_input_game_zone).showToast()
                    return
                }
                val gameRole = mBinding.etGameRole.text.toString().trim()
                if (gameRole.isEmpty()) {
                    getString(R.string.toast_recharge_input_game_role).showToast()
                    return
                }
                val comboList = mComboAutoFragment.getComboList()
                // A null or empty combo list stops the click without a toast.
                if (comboList.isNullOrEmpty()) return
                comboList.forEachIndexed { index, item ->
                    if (item.name.isEmpty()) {
                        // The item's position is shown 1-based and converted to a Chinese numeral,
                        // so the first combo is named as one.
                        getString(R.string.toast_recharge_combo_content_not_null, (index + 1).getChineseNumber()).showToast()
                        return
                    }
                    if (item.price.isEmpty()) {
                        getString(R.string.toast_recharge_combo_price_not_null, (index + 1).getChineseNumber()).showToast()
                        return
                    }
                }
                // `inputMoney` is the string that `calculatorMoney` last wrote into the bean.
                val payMoney = BigDecimal(gameRechargeBean?.inputMoney)
                // A missing or unparseable start price falls back to 1.0. With no start price, an
                // input of 0.50 is rejected.
                val startPrice = gameRechargeBean?.startPrice?.toDoubleOrNull() ?: 1.0
                if (payMoney < BigDecimal.valueOf(startPrice)) {
                    getString(R.string.toast_recharge_min_money, gameRechargeBean?.startPrice).showToast()
                    return
                }
                val account = RechargeAccountHistoryBean.RechargeComboAccountBean().apply {
                    zone = gameZone
                    pwd = gamePwd
                    role = gameRole
                }
                // A new entry is appended only when no equal entry exists. After that, the whole
                // history object is written back to MMKV.
                if (mAccountBean?.accounts?.contains(account) != true) {
                    mAccountBean ?: let {
                        mAccountBean = RechargeAccountHistoryBean()
                    }
                    mAccountBean?.accounts?.add(account)
                    MMKVUtil.encodeParcelable("recharge_account_bean", mAccountBean)
                }
                // The special-game check runs after the history is saved. An amount rejected here
                // still leaves the account stored.
                if (!specialGameValid()) return
                RechargeComboPayActivity.startActivity(
                    this, gameRechargeBean, ComboPayIntentBean(
                        gamePwd, gameZone, gameRole, 0, comboList.toMutableList()
                    )
                )
            }
        }
    }

    /**
     * Rounds up twice. For a money of 33.33 and a discount of "8.5", the product 283.305 becomes
     * 283.31. Dividing by 10 gives 28.331, which rounds to 28.34. The discount is then 33.33 -
     * 28.34 = 4.99.
     */
    private fun calculatorMoney(money: BigDecimal) {
        var inputMoney = money.toString()
        // An empty discount is replaced with "10", meaning full price. The replacement is kept in
        // `nowDiscount` for later calls.
        if (nowDiscount.isEmpty()) {
            nowDiscount = "10"
        }
        if (inputMoney.isEmpty()) {
            inputMoney = "0"
        }
        val realPayMoney = BigDecimal(inputMoney)
            .multiply(BigDecimal(nowDiscount))
            .setScale(2, RoundingMode.CEILING)
            .divide(BigDecimal(10))
            .setScale(2, RoundingMode.CEILING)
        val discountMoney = BigDecimal(inputMoney).subtract(realPayMoney)
            .setScale(2, RoundingMode.CEILING)
        // The discounted and the real pay amounts get the same value. The input is stored so the
        // pay click can check it against the minimum.
        gameRechargeBean?.discountPayMoney = realPayMoney.toString()
        gameRechargeBean?.realPayMoney = realPayMoney.toString()
        gameRechargeBean?.discountMoney = discountMoney.toString()
        gameRechargeBean?.inputMoney = inputMoney
        // The integer and decimal parts of the price are taken from the bean after it is updated,
        // and shown in two separate views.
        mBinding.tvPayMoneyInteger.text = gameRechargeBean?.realPayMoneyInteger
        mBinding.tvPayMoneyDecimal.text = gameRechargeBean?.realPayMoneyDecimal
    }

    /**
     * Passes when the game has no special-game data. Otherwise the amount must lie inside the
     * first-recharge or the continue-recharge range, with both ends allowed. For example, a first
     * recharge with a begin of "50" and an input of 30 shows a toast and returns false.
     */
    private fun specialGameValid(): Boolean {
        gameRechargeBean?.specialGame?.let {
            // An unparseable amount counts as 1.0. Missing bounds default to 1.0 and 999999.0.
            val inputMoney = gameRechargeBean?.inputMoney?.toDoubleOrNull() ?: 1.0
            val firstRechargeBegin =
                gameRechargeBean?.specialGame?.firstRechargeBegin?.toDoubleOrNull() ?: 1.0
            val firstRechargeEnd =
                gameRechargeBean?.specialGame?.firstRechargeEnd?.toDoubleOrNull() ?: 999999.0
            val continueRechargeBegin =
                gameRechargeBean?.specialGame?.continueRechargeBegin?.toDoubleOrNull() ?: 1.0
            val continueRechargeEnd =
                gameRechargeBean?.specialGame?.continueRechargeEnd?.toDoubleOrNull() ?: 999999.0
            if (gameRechargeBean?.isFirstRecharge == true) {
                if (inputMoney < firstRechargeBegin) {
                    getString(R.string.toast_recharge_money_not_small_then, firstRechargeBegin.toString()).showToast()
                    return false
                }
                if (inputMoney > firstRechargeEnd) {
                    getString(R.string.toast_recharge_money_not_big_then, firstRechargeEnd.toString()).showToast()
                    return false
                }
            } else {
                if (inputMoney < continueRechargeBegin) {
                    getString(R.string.toast_recharge_money_not_small_then, continueRechargeBegin.toString()).showToast()
                    return false
                }
                if (inputMoney > continueRechargeEnd) {
                    getString(R.string.toast_recharge_money_not_big_then, continueRechargeEnd.toString()).showToast()
                    return false
                }
            }
        }
        return true
    }

    companion object {
        /**
         * A null context does nothing. Both beans may be null and are passed on as they are under
         * the keys "bean" and "bean2".
         */
        fun start(context: Context?, bean: GameRechargeBean?, bean2: ComboPayIntentBean?) {
            context?.startActivity(
                Intent(context, RechargeSelectComboActivity::class.java)
                    .putExtra("bean", bean)
                    .putExtra("bean2", bean2)
            )
        }
    }
}
