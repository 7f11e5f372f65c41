/*
 * Lets the user request a game by name. start() logs an open event and launches the page with the
 * name as an extra under the key "mGameName", which matches the name of the activityIntent
 * property. initView puts that value into the edit text. Each submit tap checks the input, shows
 * loading, logs an event and calls applyNewGame. The initObserve observer shows the server's
 * message and closes the page only when the response counts as an HTTP success.
 */
package com.calvadex.yoxi.ui.activity.main

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityApplyNewGameBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.enumb.UserActionEnum
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.activityIntent
import com.base.library.ui.delegate.findRootView
import com.base.library.util.UserActionUtil

/**
 * 申请游戏
 */
class ApplyNewGameActivity : BaseViewModelActivity<BaseAppViewModel>() {

    private val mBinding: ActivityApplyNewGameBinding by ActivityViewBindingProperty {
        ActivityApplyNewGameBinding.bind(findRootView(it))
    }

    //输入游戏名称
    private val mGameName by activityIntent("")

    override fun initObserve() {
        mViewModel.applyNewGameData.observe(this) {
            // On any other result the page stays open with the typed name, so the user can submit
            // again.
            if (isHttpSuccess(it)) {
                it.message.showToast()
                finish()
            }
        }
    }

    override fun getViewModel() = ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun initView() {
        super.initView()

        mBinding.etGameName.setText(mGameName)
        mBinding.ivSubmit.setOnClickListener {
            //输入的游戏名称不能为空
            val gameName = mBinding.etGameName.text.toString().trim()
            // The text is trimmed first, so input like "  " is rejected here before any dialog,
            // event or request.
            if (gameName.isEmpty()) {
                "请输入游戏名称".showToast()
                return@setOnClickListener
            }

            //提交数据
            showLoadingDialog()
            // The event carries the same trimmed name that is sent to applyNewGame on the next
            // line.
            UserActionUtil.uploadAction(
                UserActionEnum.MAIN_FIND_SEARCH_APPLY_NEW_GAME,
                inputString = gameName
            )
            mViewModel.applyNewGame(gameName)
        }
    }

    override fun getLayoutId() = R.layout.activity_apply_new_game


    companion object {

        /**
         * 启动申请游戏页面
         *
         * @param context
         */
        fun start(context: Context?, gameName: String?) {
            // This event is logged even when context is null, because the null check only guards
            // startActivity.
            UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_SEARCH_TO_APPLY)
            context?.startActivity(
                Intent(
                    context,
                    ApplyNewGameActivity::class.java
                ).putExtra("mGameName", gameName)
            )
        }
    }
}
