/*
 * Shows a full-screen three-step progress screen and starts payment only when two conditions have
 * both happened: a fixed 500 ms delay after showing, and a setOrderReady call from the caller.
 * Whichever comes second triggers toPay. toPay marks every step done, closes the popup and calls
 * onOrderReady. For example, if setOrderReady arrives at 200 ms, it only sets the flag, and the
 * delayed task pays at 500 ms. If it arrives at 800 ms, stepFinish is already true, so it pays at
 * once.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.PopRechargePayLoadingBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class RechargePayLoadingPop(
    context: Context,
    private val mListener: OnOrderReadyListener,
) : FullScreenPopupView(context) {

    private var mCurrentStep = 1
    private var stepFinish = false
    /**
     * Set by setOrderReady and cleared only on dismiss. A call made before onShow therefore still
     * counts, because onShow resets only stepFinish.
     */
    private var isOrderReady = false

    private var mBinding: PopRechargePayLoadingBinding? = null

    override fun onCreate() {
        super.onCreate()
        mBinding = PopRechargePayLoadingBinding.bind(popupImplView)
    }

    override fun onShow() {
        super.onShow()
        // The step flag is reset on each show and both flags are reset on dismiss, so state left
        // from an earlier show cannot start payment early.
        stepFinish = false
        // dismiss nulls the binding, so a later show has to bind the view again.
        if (mBinding == null) {
            mBinding = PopRechargePayLoadingBinding.bind(popupImplView)
        }
        initViewStatus()
        // The delay is posted on tvStep1. If the binding were null nothing would be posted, and
        // stepFinish would stay false.
        mBinding?.tvStep1?.postDelayed({
            step2Done()
            stepFinish = true
            if (isOrderReady) {
                toPay()
            }
        }, 500)
    }

    override fun dismiss() {
        super.dismiss()
        stepFinish = false
        isOrderReady = false
        mBinding = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_recharge_pay_loading
    }

    /**
     * Puts steps 2 and 3 back to their undone icons, text colours and tints, and hides both done
     * connectors. Step 1's own views are not touched.
     */
    private fun initViewStatus() {
        mCurrentStep = 1
        mBinding?.viewStep1Done?.visibility = View.GONE
        mBinding?.viewStep2Done?.visibility = View.GONE

        mBinding?.ivStep3?.setImageResource(R.drawable.ic_recharge_pop_step_title_3)
        mBinding?.ivStep2?.setImageResource(R.drawable.ic_recharge_pop_step_title_2)

        mBinding?.tvStep2?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.recharge_pay_step_undone
            )
        )
        mBinding?.tvStep3?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.recharge_pay_step_undone
            )
        )
        mBinding?.ivStepContent2?.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.recharge_pay_step_undone
            )
        )
        mBinding?.ivStepContent3?.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.recharge_pay_step_undone
            )
        )
    }

    /**
     * Shows the first connector and paints step 2's icon, text and tint in the done colour.
     */
    private fun step2Done() {
        mBinding?.viewStep1Done?.visibility = View.VISIBLE
        mBinding?.ivStepContent2?.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.recharge_pay_step_done
            )
        )
        mBinding?.ivStep2?.setImageResource(R.drawable.ic_recharge_pay_step_done)
        mBinding?.tvStep2?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.recharge_pay_step_done
            )
        )
    }

    private fun step3Done() {
        // This repaints step 2 first, so the whole bar ends in the done state whichever path
        // reached step 3.
        step2Done()
        mBinding?.viewStep2Done?.visibility = View.VISIBLE
        mBinding?.ivStep3?.setImageResource(R.drawable.ic_recharge_pay_step_done)
        mBinding?.tvStep3?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.recharge_pay_step_done
            )
        )
        mBinding?.ivStepContent3?.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.recharge_pay_step_done
            )
        )
    }

    private fun toPay() {
        step3Done()
        // The listener fires from the close callback, after the popup has begun dismissing.
        dismissWith {
            mListener.onOrderReady()
        }
    }

    fun setOrderReady() {
        isOrderReady = true
        // If the 500 ms step has not finished yet, the delayed task in onShow will see
        // isOrderReady and call toPay itself.
        if (stepFinish) {
            toPay()
        }
    }

    interface OnOrderReadyListener {
        fun onOrderReady()
    }
}
