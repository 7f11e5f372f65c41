/*
 * Centered prompt for an order that needs supplementing. Tapping the pay button calls the listener
 * while the popup is still showing and then dismisses it. The binding is created in onCreate and
 * cleared on dismiss, so mBinding throws after closing.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.PopSupplementOrderBinding
import com.calvadex.yoxi.util.callback.OnSupplementOrderListener
import com.lxj.xpopup.core.CenterPopupView

/**
 * @Description: 需要补单的Pop
 *
 */
class SupplementOrderPop(context: Context, private val mListener: OnSupplementOrderListener) :
    CenterPopupView(context) {

    private var _mBinding: PopSupplementOrderBinding? = null

    private val mBinding get() = _mBinding!!

    override fun onCreate() {
        super.onCreate()
        _mBinding = PopSupplementOrderBinding.bind(popupImplView)

        mBinding.tvToPay.setOnClickListener {
            mListener.onSupplementOrder()
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        _mBinding = null
    }

    override fun getImplLayoutId() = R.layout.pop_supplement_order
}
