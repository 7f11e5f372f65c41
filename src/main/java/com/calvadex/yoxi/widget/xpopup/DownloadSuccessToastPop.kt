/*
 * Center popup that tells the user a download has finished, built on the shared confirm/cancel
 * layout. onCreate wires the buttons: confirm dismisses the popup, then records a user action and
 * opens DownloadManagerActivity, while cancel only dismisses. setContent writes into tvContent,
 * which stays null until onCreate runs, so an earlier call silently does nothing.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.mine.DownloadManagerActivity
import com.base.bean.enumb.UserActionEnum
import com.base.library.util.UserActionUtil
import com.lxj.xpopup.core.CenterPopupView

class DownloadSuccessToastPop(context: Context) : CenterPopupView(context) {
    private var tvContent: TextView? = null

    override fun onCreate() {
        super.onCreate()
        tvContent = findViewById(R.id.tv_content)
        findViewById<View>(R.id.tv_confirm)!!.setOnClickListener {
            // dismissWith runs this block only after the popup has been dismissed, so the new
            // activity opens once the popup is gone.
            dismissWith {
                UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_DOWNLOAD_SUCCESS)
                context?.let {
                    it.startActivity(Intent(it, DownloadManagerActivity::class.java))
                }
            }
        }
        findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
        }
    }

    fun setContent(text: String?,) {
        // text fills the format argument of the install-prompt string resource.
        tvContent?.text = context.getString(R.string.main_download_complete_go_to_install, text)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_confirm_cancel
    }
}
