/*
 * Lets the user pick a game and then one of its recharge platforms. The games come from the
 * intent, and each game's platforms are loaded through the view model. Selecting a game, or
 * opening the screen with a non-empty list, calls getPlatformList. The reply comes back through
 * the gamePlatformData observer, where setGameData fills the header and the platform list and
 * stores mGameDetailBean. A platform click reads that stored detail either to build a
 * GameRechargeBean for the recharge screens or to open chat.
 */
package com.calvadex.yoxi.ui.activity.recharge.quick

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.QuickRechargeGameListAdapter
import com.calvadex.yoxi.adapter.QuickRechargePlatformListAdapter
import com.calvadex.yoxi.databinding.ActivityQuickRechargeSelectPlatformBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableActivity
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.recharge.auto.RechargeInputMoneyActivity
import com.calvadex.yoxi.ui.activity.recharge.manual.RechargeSelectComboActivity
import com.calvadex.yoxi.widget.recharge.LayoutEmptyQuickRechargePlatform
import com.base.bean.bundle.ChatGameBean
import com.base.bean.enumb.UserActionEnum
import com.base.bean.intent.GameRechargeBean
import com.base.bean.response.game.GameDetailBean
import com.base.bean.response.recharge.QuickRechargeGameListBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.loadGif
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.activityIntent
import com.base.library.ui.delegate.findRootView
import com.base.library.util.UserActionUtil
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

class QuickRechargeSelectPlatformActivity : BaseScreenShotUnableActivity<BaseAppViewModel>() {
    /**
     * The extra keys written in start(), "mGameAccount" and "mGameList", equal these property
     * names, so renaming either side means changing the other.
     */
    private val mGameAccount by activityIntent<String>("")
    private val mGameList by activityIntent<MutableList<QuickRechargeGameListBean>>(arrayListOf())
    /**
     * Assigned only in setGameData after a successful reply with data. Until then it is null, and
     * the click handlers fall back to empty strings for the game id, name and icon.
     */
    private var mGameDetailBean: GameDetailBean? = null

    private val mGameListAdapter = QuickRechargeGameListAdapter()
    private val mPlatformAdapter = QuickRechargePlatformListAdapter()

    @Suppress("DEPRECATION")
    override fun initObserve() {
        // Only successful replies are applied. On a failure, or when data is null, the previously
        // shown game and platforms stay on screen.
        mViewModel.gamePlatformData.observe(this) {
            if (isHttpSuccess(it)) {
                setGameData(it.data as GameDetailBean?)
            }
        }
    }

    private val mBinding: ActivityQuickRechargeSelectPlatformBinding by ActivityViewBindingProperty {
        ActivityQuickRechargeSelectPlatformBinding.bind(findRootView(it))
    }

    override fun getViewModel() = ViewModelProvider(this).get(BaseAppViewModel::class.java)
    override fun getLayoutId() = R.layout.activity_quick_recharge_select_platform
    /**
     * Built only the first time a game with no packages is shown. NONE skips locking because it is
     * only touched from UI callbacks.
     */
    private val mLayoutEmpty by lazy(LazyThreadSafetyMode.NONE) { LayoutEmptyQuickRechargePlatform(this) }

    override fun initView() {
        super.initView()

        mBinding.rvGameList.adapter = mGameListAdapter
        mBinding.rvPlatformList.adapter = mPlatformAdapter

        // The clicked row becomes the selected game. Every row is then redrawn, because the index
        // of the previously selected row is not kept and its highlight also has to change.
        mGameListAdapter.setOnItemClickListener { _, _, position ->
            mGameListAdapter.currentIndex = position
            mGameListAdapter.notifyItemRangeChanged(0, mGameListAdapter.itemCount)

            val currGame = mGameListAdapter.getItem(position)
            UserActionUtil.uploadAction(
                UserActionEnum.QUICK_RECHARGE_CHOSE_GAME,
                currGame.id,
                currGame.gameName
            )
            // Starts an asynchronous load, so the header and platform list still show the previous
            // game until the observer receives the new data.
            getPlatformList(currGame.id)
        }

        mPlatformAdapter.setOnItemClickListener { _, _, position ->
            val item = mPlatformAdapter.getItem(position)

            // Rechargeable platforms go into the recharge flow. Any other platform opens chat with
            // page type 3 and the game from the last loaded detail, not necessarily the row just
            // tapped if a load is still pending.
            if (item.rechargeable) {
                toRecharge(item)
            } else {
                ChatActivity.start(
                    this@QuickRechargeSelectPlatformActivity,
                    ChatGameBean(
                        mGameDetailBean?.id ?: "",
                        mGameDetailBean?.gameName ?: "",
                        mGameDetailBean?.attIcons ?: ""
                    ),
                    3
                )
            }
        }


        // The first game's platforms are requested automatically. With an empty list no request is
        // made, and the header and platform list stay blank.
        mGameListAdapter.setNewInstance(mGameList)
        if (mGameList.isNotEmpty()) {
            getPlatformList(mGameList[0].id)
        }
    }

    private fun getPlatformList(gameId: String) {
        // The loading dialog is shown before the request, and its result arrives only through
        // gamePlatformData.
        showLoadingDialog()
        mViewModel.getQuickRechargePlatformList(gameId, mGameAccount)
    }

    private fun setGameData(gameDetailBean: GameDetailBean?) {
        // A null detail is ignored, leaving the previous game's state in place.
        if (gameDetailBean != null) {
            mGameDetailBean = gameDetailBean

            mBinding.ivGameCover.loadGif(gameDetailBean.attIcons)
            mBinding.tvGameName.text = gameDetailBean.gameName
            mBinding.tvGameCategory.text = gameDetailBean.showCategory
            // The adapter gets the new packages before the emptiness check, so a null or empty
            // list clears the old platforms.
            mPlatformAdapter.setNewInstance(gameDetailBean.gamePackages)

            if (gameDetailBean.gamePackages.isNullOrEmpty()) {
                //不展示可充值平台标题
                mBinding.tvPlatformTitle.visibility = View.GONE
                //展示暂时没有可用的充值服务
                mPlatformAdapter.setEmptyView(mLayoutEmpty)
            } else {
                // Shown again explicitly, because an earlier game without packages may have hidden
                // the title.
                mBinding.tvPlatformTitle.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Both startPrice and fakeStartingPrice are the continued starting price, raised to at least 1.
     * For example, 0 gives "1" and 30 gives "30".
     */
    private fun toRecharge(gamePackage: GameDetailBean.GamePackage) {
        // The action is logged before the bean is built, so it is recorded on every tap of a
        // rechargeable platform.
        UserActionUtil.uploadAction(
            UserActionEnum.QUICK_RECHARGE_TO_RECHARGE,
            gamePackage.gamePackageId,
            gamePackage.platformName
        )
        //开始充值业务逻辑
        val rechargeBean = GameRechargeBean(
            packageId = gamePackage.gamePackageId,
            platformId = gamePackage.platformId,
            channelName = gamePackage.channelName,
            platformName = gamePackage.platformName,
            gameId = mGameDetailBean?.id ?: "",
            gameName = mGameDetailBean?.gameName ?: "",
            gameNameShow = gamePackage.gameNameWithMark,
            gameNameRecharge = gamePackage.gameNameWithSuffix,
            pointPositionTableName = mGameDetailBean?.pointPositionTableName ?: "",
            gameCover = mGameDetailBean?.attIcons ?: "",
            whitList = gamePackage.whitList,
            startPrice = if (gamePackage.continuedStartingPrice < 1) "1" else gamePackage.continuedStartingPrice.toString(),
            fakeStartingPrice = if (gamePackage.continuedStartingPrice < 1) "1" else gamePackage.continuedStartingPrice.toString(),
            firstRechargeDiscount = gamePackage.validFirstDiscount,
            continueRechargeDiscount = gamePackage.validContinuedDiscount,
            voucherImage1 = gamePackage.rechargeImageFirst,
            voucherImage2 = gamePackage.rechargeImageLast,
            isFirstRecharge = false,
            gameAccount = mGameAccount,
            warning = gamePackage.warning,
            expired = gamePackage.expired,
            actionType = 2
        )

        // Operation type 17 opens the combo selection screen with a null third argument. Every
        // other value opens the money-input screen with the same bean.
        if (gamePackage.rechargeOperationType == 17) {
            RechargeSelectComboActivity.start(this, rechargeBean, null)
        } else {
            RechargeInputMoneyActivity.startActivity(this, rechargeBean)
        }
    }

    companion object {
        fun start(context: Context?, gameAccount: String, gameList: ArrayList<QuickRechargeGameListBean>?) {
            // A null context starts nothing. A null gameList is still put as the extra value.
            context?.startActivity(
                Intent(context, QuickRechargeSelectPlatformActivity::class.java)
                    .putExtra("mGameAccount", gameAccount)
                    .putParcelableArrayListExtra("mGameList", gameList)
            )
        }
    }
}
