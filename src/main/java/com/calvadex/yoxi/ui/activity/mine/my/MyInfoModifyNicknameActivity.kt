/*
 * Edits the user's nickname. start() opens the screen with the current nickname as the "content"
 * extra, and initData prefills the field from it. The title-bar save action checks the trimmed
 * length and sends a ModifyUserMsgRequest through the view model. On success, the observer records
 * the action, posts ModifyUserMsgEvent, writes the nickname into the cached user info and closes,
 * so MyInfoActivity shows the new name when it resumes.
 */
package com.calvadex.yoxi.ui.activity.mine.my

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityModifyNicknameBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.enumb.UserActionEnum
import com.base.bean.eventbus.ModifyUserMsgEvent
import com.base.bean.request.user.ModifyUserMsgRequest
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import org.greenrobot.eventbus.EventBus

/**
 * desc   :我的信息-修改昵称
 */
class MyInfoModifyNicknameActivity : BaseViewModelActivity<BaseAppViewModel>() {

    companion object {
        fun start(context: Context, nickname: String) {
            context.startActivity(
                Intent(
                    context,
                    MyInfoModifyNicknameActivity::class.java
                ).putExtra("content", nickname)
            )
        }
    }
    private val mBinding: ActivityModifyNicknameBinding by ActivityViewBindingProperty (
        viewBindingFactory = {
            ActivityModifyNicknameBinding.bind(it.findRootView())
        }
    )


    override fun getViewModel() = ViewModelProvider(this)[BaseAppViewModel::class.java]
    override fun getLayoutId() = R.layout.activity_modify_nickname

    override fun initView() {
        super.initView()
        mBinding.llTitleBar.setRightText("保存"){
            val nickName = mBinding.etNickname.text.toString().trim()
            // Length is counted after trimming, so "  abc  " becomes "abc" with length 3 and is
            // rejected with a toast, while 4 to 16 characters pass.
            if(nickName.length in 4..16){
                //调用接口修改昵称
                showLoadingDialog()
                mViewModel.modifyUserMsg(ModifyUserMsgRequest(userNick = nickName))
            }else{
                showToast(getString(R.string.nick_name_range))
            }
        }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        intent?.let {
            // The field is filled with the nickname passed by start().
            mBinding.etNickname.setText(it.getStringExtra("content"))
        }
    }

    override fun initObserve() {
        // The screen closes only on success, so a failed request leaves the typed nickname in
        // place for another try.
        mViewModel.modifyUserMsgData.observe(this){
            if (isHttpSuccess(it)) {
                UserActionUtil.uploadAction(UserActionEnum.MINE_USER_DATA_NICKNAME_MODIFY)
                showToast(it.message)
                EventBus.getDefault().post(ModifyUserMsgEvent(false))
                //保存数据
                (it.requestContext as? ModifyUserMsgRequest)?.let { t ->
                    UserUtil.getUserInfo()?.userNick = t.userNick ?: ""
                }
                // The cached userNick has already been set from the request's nickname (null
                // stored as ""), so MyInfoActivity's setData reads the new value on resume.
                finish()
            }
        }
    }

}
