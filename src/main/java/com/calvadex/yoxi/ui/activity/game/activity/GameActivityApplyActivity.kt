/*
 * Collects a game account, zone and role for a game activity and submits them as an application
 * through BaseAppViewModel. The companion start writes the "id", "title" and "bean" extras that
 * initData reads into fields, and the game name field is prefilled from "title". submit validates
 * the typed fields, then joins them with the bean's content, id, platformId and title into one
 * request. initObserve watches applyGameActivityData, and on success shows a confirmation popup
 * whose confirm action records the apply action and closes the screen.
 */
package com.calvadex.yoxi.ui.activity.game.activity

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityGameActivityDetailApplyBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.util.PopUtil
import com.base.bean.enumb.UserActionEnum
import com.base.bean.request.game.GameActivityApplyRequest
import com.base.bean.response.game.GameActivityListBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.UserActionUtil

class GameActivityApplyActivity : BaseViewModelActivity<BaseAppViewModel>() {

    /**
     * Created on first access from the activity's root view.
     */
    private val mBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityGameActivityDetailApplyBinding.bind(findRootView(activity))
    }
    private var mGameId: String? = null
    private var mGameName: String? = null
    private var mBean: GameActivityListBean? = null

    companion object {
        /**
         * A null context starts nothing. The bean travels as a parcelable and is read back with
         * getParcelableExtra.
         */
        fun start(context: Context?, gameId: String?, gameName: String?, bean: GameActivityListBean?) {
            context?.startActivity(
                Intent(context, GameActivityApplyActivity::class.java)
                    .putExtra("id", gameId)
                    .putExtra("title", gameName)
                    .putExtra("bean", bean)
            )
        }
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    override fun initObserve() {
        // Only successful responses lead anywhere here; other results are not handled in this
        // observer.
        mViewModel.applyGameActivityData.observe(this) {
            if (isHttpSuccess(it)) {
                // The apply action is uploaded and the screen finished only when the user confirms
                // the popup, not as soon as the response arrives.
                PopUtil.showConfirmPop(this, "客服人员会在1-3个工作日内为你申请活动福利，请留意消息通知或游戏内接收", {
                    UserActionUtil.uploadAction(UserActionEnum.GAME_DETAIL_ACTIVITY_APPLY, dataId = mBean?.id)
                    finish()
                }, "申请成功", true, false)
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // With a null intent all three fields stay null and the game name field is left unfilled.
        intent?.run {
            mGameId = getStringExtra("id")
            mGameName = getStringExtra("title")
            mBean = getParcelableExtra<GameActivityListBean>("bean")
            mBinding.etGameName.setText(mGameName)
        }
    }

    private fun submit() {
        val account = mBinding.etGameAccount.text.toString()
        // Checks run in the order account, zone, role. The first empty one shows its hint toast
        // and stops, so one tap gives at most one toast. Whitespace such as " " passes, since only
        // isEmpty is checked.
        if (account.isEmpty()) {
            getString(R.string.game_detail_apply_activity_game_account_hint).showToast()
            return
        }
        val zone = mBinding.etGameZone.text.toString()
        if (zone.isEmpty()) {
            getString(R.string.game_detail_apply_activity_game_zone_hint).showToast()
            return
        }
        val role = mBinding.etGameRole.text.toString()
        if (role.isEmpty()) {
            getString(R.string.game_detail_apply_activity_game_role_hint).showToast()
            return
        }
        // The loading dialog opens only after all three checks pass.
        showLoadingDialog()
        // Arguments are positional: account, zone, bean content, game id, role, bean id,
        // platformId, bean title. With a null bean, all four bean values are sent as null.
        val request = GameActivityApplyRequest(account, zone, mBean?.content, mGameId, role, mBean?.id, mBean?.platformId, mBean?.title)
        mViewModel.applyGameActivity(request)
    }

    override fun getLayoutId() = R.layout.activity_game_activity_detail_apply
}
