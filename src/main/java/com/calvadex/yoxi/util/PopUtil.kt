/*
 * Builds XPopup dialogs: a confirm dialog, a full-screen image viewer, and a bottom list built
 * from BottomListPop.
 */
package com.calvadex.yoxi.util

import android.content.Context
import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.widget.xpopup.BottomListPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.SmartGlideImageLoader

object PopUtil {

    /**
     * 显示通用弹窗
     */
    fun showConfirmPop(
        context: Context,
        content: String,
        confirmListener: OnConfirmListener,
        title: String = "提示",
        hideCancel: Boolean = false,
        canDismiss: Boolean = true,
        showNow: Boolean = true
    ): ConfirmPopupView {
        // canDismiss controls both back-press and outside-touch dismissal. The button labels come
        // from string resources, and the layout is pop_confirm_cancel.
        val view = XPopup.Builder(context)
            .dismissOnBackPressed(canDismiss)
            .dismissOnTouchOutside(canDismiss)
            .asConfirm(
                title,
                content,
                context.getString(R.string.common_cancel),
                context.getString(R.string.common_confirm),
                confirmListener,
                null,
                hideCancel,
                R.layout.pop_confirm_cancel
            )
        // With showNow false, the built dialog is returned unshown, and the caller must call show
        // on it.
        if (showNow) {
            view.show()
        }
        return view
    }

    /**
     * 查看大图
     */
    fun showBigImageView(context: Context?, view: ImageView, position: Int, data: List<Any>) {
        XPopup.Builder(context)
            .asImageViewer(view,
                position,
                data.toList(),
                { p, _ -> p.updateSrcView(view) },
                SmartGlideImageLoader()
            ).isShowSaveButton(false)
            .show()
    }

    /**
     * 显示底部列表弹窗
     */
    fun showBottomListPop(context: Context,
                          title : String,
                          lists: Array<String>,
                          listener: OnSelectListener) {
        XPopup.Builder(context)
            .asCustom(BottomListPop(context, title, lists, listener))
            .show()
    }

}
