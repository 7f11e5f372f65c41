/*
 * Shows the signed-in user's profile (avatar, id, nickname, phone, real-name status) from
 * UserUtil's cached user info, and sends taps to the editing screens. setData runs on every
 * onResume, so edits made in child screens appear when the user returns. An avatar change goes
 * from the picker to an OSS upload, then through modifyUserMsg on the view model to the observer
 * in initObserve, which updates the cached avatar and posts ModifyUserMsgEvent. EventBus
 * registration in initView is paired with unregistration in onDestroy, and an event with needLogin
 * set closes the screen.
 */
package com.calvadex.yoxi.ui.activity.mine.my

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityMyInfoBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.mine.AboutUsActivity
import com.calvadex.yoxi.ui.activity.recharge.RechargeVerifyRealNameActivity
import com.calvadex.yoxi.util.AliOssUtil
import com.calvadex.yoxi.util.PictureSelectUtil
import com.calvadex.yoxi.util.callback.OnOssUploadListener
import com.base.bean.enumb.UserActionEnum
import com.base.bean.eventbus.ModifyUserMsgEvent
import com.base.bean.request.user.ModifyUserMsgRequest
import com.base.library.ext.copyToClipboard
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.loadAvatar
import com.base.library.ext.loadImg
import com.base.library.ext.addViewListener
import com.base.library.ext.showToast
import com.base.library.mmkv.MMKVUtil
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc   :设置-我的信息页面
 */
class MyInfoActivity : BaseViewModelActivity<BaseAppViewModel>(), View.OnClickListener {

    /**
     * The binding is built with bind() on the activity's root view, so it wraps the layout already
     * shown rather than inflating a separate one.
     */
    private val mBinding: ActivityMyInfoBinding by ActivityViewBindingProperty(
        viewBindingFactory = {
            ActivityMyInfoBinding.bind(it.findRootView())
        }
    )

    /**
     * This launcher is handed to the real-name screen, but its result callback is empty, so the
     * verification status is refreshed only by setData in onResume.
     */
    private val activityResult =
        createActivityResult {
        }

    override fun getViewModel() = ViewModelProvider(this)[BaseAppViewModel::class.java]

    override fun getLayoutId() = R.layout.activity_my_info

    override fun initView() {
        super.initView()
        // The stored launch type picks which row is shown: "0" shows the real-name row and hides
        // about-us, and any other value, including a missing one, does the reverse.
        val launchType = MMKVUtil.decodeString("launch_type")
        if (launchType == "0") {
            mBinding.llRealName.visibility = View.VISIBLE
            mBinding.llAboutUs.visibility = View.GONE
        } else {
            mBinding.llRealName.visibility = View.GONE
            mBinding.llAboutUs.visibility = View.VISIBLE
        }


        //已实名认证则直接隐藏箭头
        if (UserUtil.getUserInfo()?.realNameAuthStatus == 1) {
            mBinding.ivVerifyStatus.visibility = View.GONE
        }
        // EventBus needs a @Subscribe method on the registered object, and subscribeLogin provides
        // it.
        EventBus.getDefault().register(this)

        // All six views share this activity as their listener, so onClick tells them apart by
        // identity in its when.
        addViewListener(
            this,
            listOf(
                mBinding.tvCopy,
                mBinding.ivAvatar,
                mBinding.llNickname,
                mBinding.llPhone,
                mBinding.llRealName,
                mBinding.llAboutUs,
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The cached user info is re-read each time the screen resumes, so a nickname or phone
        // changed in a child screen shows up on return.
        setData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View?) {
        // Repeated taps inside ClickUtil's fast-click window are dropped before any tracking or
        // navigation happens.
        if (ClickUtil.isFastClick()) return
        when (v) {
            // Copies the id text that setData fills from shortUniqueKey.
            mBinding.tvCopy -> copyToClipboard(mBinding.tvId.text.toString())
            mBinding.ivAvatar -> {
                //头像
                UserActionUtil.uploadAction(UserActionEnum.MINE_USER_DATA_AVATAR)
                PictureSelectUtil.selectSinglePicture(
                    this@MyInfoActivity, object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia?>?) {
                            if (result != null) {
                                // Only the first picked item's compressed path is uploaded.
                                uploadOssFile(result[0]!!.compressPath)
                            }
                        }

                        override fun onCancel() {
                        }
                    }
                )
            }
            mBinding.llNickname -> {
                //昵称
                UserActionUtil.uploadAction(UserActionEnum.MINE_USER_DATA_NICKNAME)
                // The current nickname goes in as the "content" extra, which prefills the edit
                // field.
                MyInfoModifyNicknameActivity.start(this@MyInfoActivity, mBinding.tvNickname.text.toString())
            }
            mBinding.llPhone -> {
                //修改手机号
                UserActionUtil.uploadAction(UserActionEnum.MINE_USER_DATA_PHONE)
                startActivity(
                    Intent(
                        this@MyInfoActivity,
                        ModifyPhoneStep1Activity::class.java
                    )
                )
            }
            mBinding.llRealName -> {
                //实名认证
                UserActionUtil.uploadAction(UserActionEnum.MINE_USER_DATA_REAL_NAME_AUTHOR)
                // A user who is already verified still sends the tracking action, but no screen
                // opens.
                if (UserUtil.getUserInfo()?.realNameAuthStatus != 1) {
                    RechargeVerifyRealNameActivity.startActivity(
                        this@MyInfoActivity,
                        false,
                        activityResult,
                    )
                }

            }
            mBinding.llAboutUs->{
                startActivity(
                    Intent(
                        this@MyInfoActivity,
                        AboutUsActivity::class.java
                    )
                )
            }

        }
    }

    /**
     *  上传头像阿里云文件
     */
    private fun uploadOssFile(filePath: String) {
        showLoadingDialog()
        AliOssUtil.uploadFile(filePath, lifecycle, object : OnOssUploadListener {
            override fun onSuccess(imgUrl: String) {
                // The dialog covers only the upload; the profile request that follows runs without
                // it, and its result arrives in initObserve.
                hideLoadingDialog()
                mViewModel.modifyUserMsg(
                    ModifyUserMsgRequest(avatar = imgUrl)
                )
            }

            override fun onFailed(exception: Exception?) {
                hideLoadingDialog()
                showToast(getString(R.string.upload_failed))
            }
        })
    }


    /**
     * 显示数据
     */
    private fun setData() {
        // With no cached user info, nothing is updated and the views keep their earlier content.
        UserUtil.getUserInfo()?.let {
            mBinding.ivAvatar.loadAvatar(it.avatar)
            mBinding.tvId.text = it.shortUniqueKey
            mBinding.tvNickname.text = it.userNick
            mBinding.tvPhone.text = it.telphone
            // Verified shows the verified text in base_red; any other status shows the
            // not-verified text in the light text colour.
            if (it.realNameAuthStatus == 1) {
                mBinding.tvVerifyStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.base_red
                    )
                )
                mBinding.tvVerifyStatus.text =
                    getString(R.string.my_info_verified)
            } else {
                mBinding.tvVerifyStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color_more_light
                    )
                )
                mBinding.tvVerifyStatus.text =
                    getString(R.string.my_info_not_verify)
            }

        }
    }

    /**
     * MAIN delivery lets finish() run on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeLogin(event: ModifyUserMsgEvent) {
        if (event.needLogin) {
            finish()
        }
    }

    override fun initObserve() {
        mViewModel.modifyUserMsgData.observe(this){
            // Failed responses are ignored here without a message.
            if (isHttpSuccess(it)) {
                showToast(it.message)
                // Other subscribers learn of the change; this activity receives the event too, but
                // closes only when needLogin is set.
                EventBus.getDefault().post(ModifyUserMsgEvent(false))
                //保存数据
                (it.requestContext as? ModifyUserMsgRequest)?.let { t ->
                    UserUtil.getUserInfo()?.avatar = t.avatar ?: ""
                    // The new URL comes from the request echoed in requestContext, not from the
                    // response body; the cached avatar is set to it (null stored as ""), and the
                    // image is reloaded with ic_default_avatar passed along.
                    mBinding.ivAvatar.loadImg(t.avatar, R.drawable.ic_default_avatar)

                }
            }
        }
    }
}
