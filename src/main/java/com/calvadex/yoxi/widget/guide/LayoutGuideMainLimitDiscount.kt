/*
 * Shows a step of the first-run guide and reports when it is dismissed. Tapping either the button
 * or the whole container posts a GuideMainLimitDiscountEvent with true on the default EventBus,
 * and the subscriber decides what happens next.
 */
package com.calvadex.yoxi.widget.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvadex.yoxi.databinding.LayoutGuideMainLimitDiscountBinding
import com.base.bean.eventbus.GuideMainLimitDiscountEvent
import org.greenrobot.eventbus.EventBus

class LayoutGuideMainLimitDiscount@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Lazy, but init reads it at once, so the layout is inflated and attached to this view during
     * construction.
     */
    private val mBinding : LayoutGuideMainLimitDiscountBinding by lazy {
        LayoutGuideMainLimitDiscountBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        mBinding.run {

            tvGetIt1.setOnClickListener {
                //新手指导－首页 限时折扣配饰
                EventBus.getDefault().post(GuideMainLimitDiscountEvent(true))
            }

            clMain.setOnClickListener {
                //新手指导－首页 限时折扣配饰
                EventBus.getDefault().post(GuideMainLimitDiscountEvent(true))
            }

        }
    }

    fun setTopHeight(height:Int) {
    }

}
