/*
 * Lets the user submit a redeem code. The button trims the input, rejects empty text with a toast,
 * shows the loading dialog and asks the view model to submit. A successful reply on
 * submitExchangeCodeData shows its message and closes the screen.
 */
package com.calvadex.yoxi.ui.activity.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityExchangeCodeBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView

/**
 * 兑换码
 */
class ExchangeCodeActivity : BaseViewModelActivity<BaseAppViewModel>() {

    //-----------------------------------------vbind---------------------------------------------

    private val mBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityExchangeCodeBinding.bind(findRootView(activity))
    }

    //-----------------------------------------override---------------------------------------------

    override fun getLayoutId() = R.layout.activity_exchange_code

    override fun getViewModel() = ViewModelProvider(this)[BaseAppViewModel::class.java]

    override fun initObserve() {
        // Only success is handled here; on any other reply the screen stays open and this observer
        // shows nothing.
        mViewModel.submitExchangeCodeData.observe(this) {
            if (isHttpSuccess(it)) {
                it.message.showToast()
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.ivSubmit.setOnClickListener {
            // Trimming means input made only of spaces counts as empty, so "  " becomes "" and is
            // rejected.
            val code = mBinding.etExchangeCode.text.toString().trim()
            if (code.isEmpty()) {
                getString(R.string.toast_input_exchange_code_first).showToast()
                return@setOnClickListener
            }
            showLoadingDialog()
            mViewModel.submitExchangeCode(code)
        }
    }

}
