/*
 * Shows the quick-recharge customer-service screen. It tints the status bar with the recharge
 * background colour and puts a call-service text on the title bar's right side. Tapping that text
 * opens the chat screen with page type 3. initObserve registers nothing, so this screen reacts to
 * no view-model data.
 */
package com.calvadex.yoxi.ui.activity.recharge.quick

import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityQuickRechargeCallServiceBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.base.library.ext.setStatusColor
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView

class QuickRechargeCallServiceActivity : BaseViewModelActivity<BaseAppViewModel>() {
    private val mBinding: ActivityQuickRechargeCallServiceBinding by ActivityViewBindingProperty {
        ActivityQuickRechargeCallServiceBinding.bind(findRootView(it))
    }
    override fun getViewModel() = ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun initView() {
        super.initView()
        setStatusColor(R.color.recharge_background)
        mBinding.llTitleBar.setRightText(getString(R.string.call_service)) {
            ChatActivity.start(this@QuickRechargeCallServiceActivity, chatPageType = 3)
        }
    }

    override fun getLayoutId() = R.layout.activity_quick_recharge_call_service

    override fun initObserve() {
    }
}
