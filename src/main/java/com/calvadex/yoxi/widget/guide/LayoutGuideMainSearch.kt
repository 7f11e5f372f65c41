/*
 * Shows the search-bar step of the first-run guide. Tapping the button or anywhere on the
 * container posts a GuideMainSearchEvent with false on the default EventBus, and the subscriber
 * handles the dismissal.
 */
package com.calvadex.yoxi.widget.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvadex.yoxi.databinding.LayoutGuideMainSearchBinding
import com.base.bean.eventbus.GuideMainSearchEvent
import org.greenrobot.eventbus.EventBus

class LayoutGuideMainSearch@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val mBinding : LayoutGuideMainSearchBinding by lazy {
        LayoutGuideMainSearchBinding.inflate(LayoutInflater.from(context),this,true)
    }

    init {


        // First use of the lazy binding, so inflation and attaching to this view happen here,
        // before the listeners are set.
        mBinding.run {

            tvGetIt2.setOnClickListener {
                //新手指导－首页搜索栏
                EventBus.getDefault().post(GuideMainSearchEvent(false))
            }

            clMain.setOnClickListener {
                //新手指导－首页搜索栏
                EventBus.getDefault().post(GuideMainSearchEvent(false))
            }

        }
    }




}
