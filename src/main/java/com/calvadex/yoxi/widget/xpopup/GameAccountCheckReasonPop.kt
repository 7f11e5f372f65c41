/*
 * Center popup offering two choices after a game-account check: input-again only dismisses, while
 * call-service dismisses and then opens ChatActivity.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import android.view.View

import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.lxj.xpopup.core.CenterPopupView

class GameAccountCheckReasonPop(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // If either id is absent from the layout, the ?. leaves that button unwired instead of
        // throwing.
        findViewById<View>(R.id.tv_input_again)?.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_call_service)?.setOnClickListener {
            dismissWith {
                // second parameter left at its default, entry source 18
                ChatActivity.start(context, chatPageType = 18)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_game_account_check_reason
    }
}
