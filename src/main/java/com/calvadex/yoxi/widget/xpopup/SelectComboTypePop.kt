/*
 * Bottom sheet with two choices, official or personal. Each click first dismisses the sheet and
 * then, through dismissWith, calls the matching listener method, so the host acts only once the
 * sheet has closed.
 */
package com.calvadex.yoxi.widget.xpopup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.util.callback.SelectComboTypeListener
import com.lxj.xpopup.core.BottomPopupView

/**
 * @Description:  套餐类型选择Pop
 *
 */
@SuppressLint("ViewConstructor")
class SelectComboTypePop(context: Context, private val mListener: SelectComboTypeListener) :
    BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        // Because of ?., a layout without this view leaves the choice unwired instead of crashing.
        findViewById<TextView>(R.id.tv_official)?.setOnClickListener {
            dismissWith {
                mListener.onSelectOfficial()
            }
        }

        findViewById<TextView>(R.id.tv_personal)?.setOnClickListener {
            dismissWith {
                mListener.onSelectPersonal()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.pop_select_combo_type
}
