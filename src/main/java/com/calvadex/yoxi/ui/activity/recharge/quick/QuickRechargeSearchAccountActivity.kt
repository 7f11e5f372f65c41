/*
 * Drives a quick-recharge flow keyed by a game account: it loads the user's saved accounts, looks
 * up which games an account can recharge, then lists the recharge platforms for the chosen game
 * and opens the matching recharge or chat screen. Each step is a view-model request whose LiveData
 * observer starts the next one: the account list leads to setGameAccountData and
 * searchGameAccount, the search result leads to setGameData and getQuickRechargePlatformList, and
 * the platform result fills the adapter. The current account and game are held in mCurrentAccount
 * and mCurrentGame, which the popups, the search box and the next-step button all overwrite and
 * read.
 */
package com.calvadex.yoxi.ui.activity.recharge.quick

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.QuickRechargePlatformListAdapter
import com.calvadex.yoxi.databinding.ActivityQuickRechargeSearchAccountBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableActivity
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.recharge.auto.RechargeInputMoneyActivity
import com.calvadex.yoxi.ui.activity.recharge.manual.RechargeSelectComboActivity
import com.calvadex.yoxi.widget.xpopup.QuickRechargeSelectAccountPop
import com.calvadex.yoxi.widget.xpopup.QuickRechargeSelectGamePop
import com.base.bean.bundle.ChatGameBean
import com.base.bean.enumb.UserActionEnum
import com.base.bean.intent.GameRechargeBean
import com.base.bean.response.game.GameDetailBean
import com.base.bean.response.recharge.QuickRechargeAccountListBean
import com.base.bean.response.recharge.QuickRechargeGameListBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.loadImg
import com.base.library.ext.setStatusColor
import com.base.library.ext.showToast
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.lxj.xpopup.XPopup

/**
 * @description 根据游戏账号进行的快捷充值
 */
class QuickRechargeSearchAccountActivity : BaseScreenShotUnableActivity<BaseAppViewModel>(),
    View.OnClickListener {
    /**
     * The binding is created from the activity's root view, so it can only be used once the layout
     * from getLayoutId has been set.
     */
    private val mBinding: ActivityQuickRechargeSearchAccountBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityQuickRechargeSearchAccountBinding.bind(findRootView(activity))
    }
    /**
     * Null until a successful non-empty account response arrives, so the account popup and
     * search-box loop can see no list at all.
     */
    private var mAccountList: MutableList<QuickRechargeAccountListBean>? = null
    private var mCurrentGame: QuickRechargeGameListBean? = null
    private val mPlatformAdapter = QuickRechargePlatformListAdapter()
    /**
     * Empty until an account is chosen or typed; setGameAccountData refuses to search while it is
     * empty.
     */
    private var mCurrentAccount: String = ""

    companion object {
        /**
         * A user who is not logged in is sent to login and this screen is not opened; a null
         * context opens nothing.
         */
        fun startActivity(context: Context?) {
            if (UserUtil.isNotLogin()) {
                LoginActivity.start(context)
                return
            }
            context?.run {
                startActivity(Intent(this, QuickRechargeSearchAccountActivity::class.java))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quick_recharge_search_account
    }

    override fun getViewModel(): BaseAppViewModel =
        ViewModelProvider(this)[BaseAppViewModel::class.java]

    override fun initObserve() {
        super.initObserve()
        setStatusColor(R.color.recharge_background)
        // Only a successful response changes the screen; a failed one leaves the change-account
        // button in its current state and starts no search.
        mViewModel.gameAccountListData.observe(this) { response ->
            if (isHttpSuccess(response)) {
                if (response.data.isNullOrEmpty()) {
                    mBinding.tvChangeAccount.visibility = View.GONE
                } else {
                    mBinding.tvChangeAccount.visibility = View.VISIBLE
                    // Each account is wrapped with its check flag off, and the first one is then
                    // selected and searched, so a list of three accounts opens with account 0
                    // checked.
                    mAccountList = response.data?.map {
                        QuickRechargeAccountListBean(it, false)
                    }?.toMutableList()
                    mCurrentAccount = mAccountList?.get(0)?.account ?: ""
                    mAccountList?.get(0)?.isCheck = true
                    setGameAccountData()
                }
            }
        }
        mViewModel.searchGameAccountData.observe(this) { response ->
            mPlatformAdapter.setList(null)
            if (isHttpSuccess(response)) {
                // A null list is shown as a failed check, while an empty list is a successful
                // check with nothing to recharge.
                if (response.data == null) {
                    mBinding.groupGameName.visibility = View.GONE
                    mBinding.tvCheckSuccess.visibility = View.GONE
                    mBinding.tvCheckFailed.visibility = View.VISIBLE
                    mBinding.rvPlatformList.visibility = View.GONE
                    mBinding.tvCanNotRecharge.visibility = View.VISIBLE
                    mBinding.tvCanNotRecharge.text =
                        getString(R.string.recharge_quick_recharge_no_game_to_recharge)
                } else if (response.data.isNullOrEmpty()) {
                    // The account exists but has no game that can be recharged
                    mBinding.groupGameName.visibility = View.GONE
                    mBinding.tvCheckSuccess.visibility = View.VISIBLE
                    mBinding.tvCheckFailed.visibility = View.GONE
                    mBinding.rvPlatformList.visibility = View.GONE
                    mBinding.tvCanNotRecharge.visibility = View.VISIBLE
                    mBinding.tvCanNotRecharge.text =
                        getString(R.string.recharge_quick_recharge_no_game_to_recharge)
                } else {
                    mBinding.tvCheckSuccess.visibility = View.VISIBLE
                    mBinding.tvCheckFailed.visibility = View.GONE
                    // The first game of the result is picked by default; the change-game popup can
                    // replace it later.
                    mCurrentGame = response.data?.get(0)
                    setGameData()
                }
            } else {
                mBinding.groupGameName.visibility = View.GONE
                mBinding.tvCheckSuccess.visibility = View.GONE
                mBinding.tvCheckFailed.visibility = View.VISIBLE
                mBinding.rvPlatformList.visibility = View.GONE
                mBinding.tvCanNotRecharge.visibility = View.VISIBLE
                mBinding.tvCanNotRecharge.text =
                    getString(R.string.recharge_quick_recharge_no_game_to_recharge)
            }
        }
        mViewModel.gamePlatformData.observe(this) { response ->
            mPlatformAdapter.setList(null)
            if (isHttpSuccess(response)) {
                if (response.data?.gamePackages.isNullOrEmpty()) {
                    mBinding.rvPlatformList.visibility = View.GONE
                    mBinding.tvCanNotRecharge.visibility = View.VISIBLE
                    mBinding.tvCanNotRecharge.text =
                        getString(R.string.recharge_quick_recharge_no_platform_to_recharge)
                } else {
                    // The first package is marked checked before it is handed to the adapter, so
                    // the next-step button has a platform even if the user taps none.
                    response.data?.gamePackages?.get(0)?.isCheck = true
                    mPlatformAdapter.setList(response.data?.gamePackages)
                    mBinding.rvPlatformList.visibility = View.VISIBLE
                    mBinding.tvCanNotRecharge.visibility = View.GONE
                }
            } else {
                mBinding.rvPlatformList.visibility = View.GONE
                mBinding.tvCanNotRecharge.visibility = View.VISIBLE
                mBinding.tvCanNotRecharge.text =
                    getString(R.string.recharge_quick_recharge_no_platform_to_recharge)
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.rvPlatformList.adapter = mPlatformAdapter
        // Starts the chain: the account-list observer picks the first account and triggers the
        // search.
        mViewModel.getGameAccountList()
        mBinding.tvChangeGame.setOnClickListener(this)
        mBinding.tvChangeAccount.setOnClickListener(this)
        mBinding.tvNextStep.setOnClickListener(this)
        // Pressing search takes the trimmed text as the current account and checks only the list
        // entries whose account equals it; returning false leaves the editor action unconsumed.
        mBinding.tvGameAccount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mCurrentAccount = mBinding.tvGameAccount.text.toString().trim()
                mAccountList?.forEach {
                    it.isCheck = mCurrentAccount == it.account
                }
                setGameAccountData()
            }
            false
        }
        mBinding.llTitleBar.setRightText(this.getString(R.string.call_service)) {
            ChatActivity.start(this, null, 3)
        }
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped before any popup or navigation starts.
        if (ClickUtil.isFastClick()) return
        if (v == mBinding.tvChangeAccount) {
            // Choosing an account in the popup checks only that entry and searches it again, so
            // the game and platform views follow the new account.
            XPopup.Builder(this).asCustom(
                QuickRechargeSelectAccountPop(this, mAccountList, object :
                    QuickRechargeSelectAccountPop.OnAccountSelectListener {
                    override fun onAccountSelect(bean: String) {
                        mCurrentAccount = bean
                        mAccountList?.forEach {
                            it.isCheck = it.account == mCurrentAccount
                        }
                        setGameAccountData()
                    }
                })
            ).show()
        } else if (v == mBinding.tvChangeGame) {
            // The popup is given the games from the latest account search, read back from the
            // LiveData's last value.
            XPopup.Builder(this).asCustom(
                QuickRechargeSelectGamePop(
                    this,
                    mViewModel.searchGameAccountData.value?.data,
                    object : QuickRechargeSelectGamePop.OnGameSelectListener {
                        override fun onGameSelect(bean: QuickRechargeGameListBean) {
                            mCurrentGame = bean
                            setGameData()
                        }
                    })
            ).show()
        } else if (v == mBinding.tvNextStep) {
            // Uses the adapter's checked package; with none checked a toast asks the user to pick
            // a recharge platform first.
            mPlatformAdapter.getCheckedItem()?.run {
                if (this.rechargeable) {
                    toRecharge(this)
                } else {
                    // A package that cannot be recharged sends the user to chat about the game
                    // from the last platform response, with empty strings when that data is null.
                    mViewModel.gamePlatformData.value?.data.run {
                        ChatActivity.start(
                            this@QuickRechargeSearchAccountActivity,
                            ChatGameBean(
                                gameId = this?.id ?: "",
                                gameName = this?.gameName ?: "",
                                gameCover = this?.attIcons ?: ""
                            ), 3
                        )
                    }
                }
            } ?: "请先选择充值平台".showToast()
        }
    }

    private fun setGameAccountData() {
        // The account is written into the search box even when empty, so the field always mirrors
        // mCurrentAccount.
        mBinding.tvGameAccount.setText(mCurrentAccount)
        // An empty account shows a prompt instead of a request, so nothing is searched until the
        // user types or picks an account.
        if (mCurrentAccount.isNullOrEmpty()) {
            getString(R.string.toast_please_input_game_account).showToast()
            return
        }
        showLoadingDialog()
        mViewModel.searchGameAccount(mCurrentAccount)
    }

    private fun setGameData() {
        // The game header is shown at once from mCurrentGame, while its platforms load; a null
        // game still sends a request with an empty id.
        mBinding.groupGameName.visibility = View.VISIBLE
        mBinding.ivGameIcon.loadImg(mCurrentGame?.attIcons)
        mBinding.tvGameName.text = mCurrentGame?.gameName
        showLoadingDialog()
        mViewModel.getQuickRechargePlatformList(mCurrentGame?.id ?: "", mCurrentAccount)
    }

    private fun toRecharge(gamePackage: GameDetailBean.GamePackage) {
        // The chosen package id and platform name are reported as a user action before navigation.
        UserActionUtil.uploadAction(
            UserActionEnum.QUICK_RECHARGE_TO_RECHARGE,
            gamePackage.gamePackageId,
            gamePackage.platformName
        )
        // Game-level fields come from the last platform response, not from mCurrentGame, so they
        // match the packages the user picked from.
        val gameDetailData = mViewModel.gamePlatformData.value?.data

        // The bean carries the typed or selected account and is marked as not a first recharge;
        // start prices below 1 are raised to "1", so a continued starting price of 0 becomes "1"
        // while 5 stays "5".
        val bean = GameRechargeBean(
            packageId = gamePackage.gamePackageId,
            platformId = gamePackage.platformId,
            channelName = gamePackage.channelName,
            platformName = gamePackage.platformName,
            gameId = gameDetailData?.id ?: "",
            gameName = gameDetailData?.gameName ?: "",
            gameNameShow = gamePackage.gameNameWithMark,
            gameNameRecharge = gamePackage.gameNameWithSuffix,
            pointPositionTableName = gameDetailData?.pointPositionTableName ?: "",
            gameCover = gameDetailData?.attIcons ?: "",
            whitList = gamePackage.whitList,
            startPrice = if (gamePackage.continuedStartingPrice < 1) "1" else gamePackage.continuedStartingPrice.toString(),
            fakeStartingPrice = if (gamePackage.continuedStartingPrice < 1) "1" else gamePackage.continuedStartingPrice.toString(),
            voucherImage1 = gamePackage.rechargeImageFirst,
            voucherImage2 = gamePackage.rechargeImageLast,
            firstRechargeDiscount = gamePackage.validFirstDiscount,
            continueRechargeDiscount = gamePackage.validContinuedDiscount,
            isFirstRecharge = false,
            gameAccount = mCurrentAccount,
            warning = gamePackage.warning,
            expired = gamePackage.expired,
            actionType = 2
        )
        // Operation type 17 recharges by choosing a combo instead of entering an amount
        if (gamePackage.rechargeOperationType == 17) {
            // Type 17 opens the combo selection screen; every other operation type goes to the
            // amount-entry screen.
            RechargeSelectComboActivity.start(this, bean, null)
        } else {
            RechargeInputMoneyActivity.startActivity(this, bean)
        }
    }
}
