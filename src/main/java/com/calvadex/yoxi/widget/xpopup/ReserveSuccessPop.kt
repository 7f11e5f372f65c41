/*
 * Centered confirmation popup showing the reserve-success layout; its only behaviour is closing
 * itself when tv_close is tapped.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import android.view.View
import com.calvadex.yoxi.R
import com.lxj.xpopup.core.CenterPopupView

class ReserveSuccessPop(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_close)!!.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.pop_reserve_game_success
}
