/*
 * Shows a bottom sheet with a single delete action. The action first closes the sheet and then
 * notifies the listener.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import android.view.View
import com.calvadex.yoxi.R
import com.calvadex.yoxi.util.callback.OnBottomOperateListener
import com.lxj.xpopup.core.BottomPopupView

class BottomDeletePop(
    context: Context, private val mListener: OnBottomOperateListener
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The !! throws if the layout has no tv_delete. dismissWith runs onDelete once the
        // dismissal finishes, not at the moment of the tap.
        findViewById<View>(R.id.tv_delete)!!.setOnClickListener {
            dismissWith {
                mListener.onDelete()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_bottom_delete
    }
}
