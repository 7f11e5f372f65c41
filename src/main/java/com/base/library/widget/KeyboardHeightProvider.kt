package com.base.library.widget

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import com.base.library.util.listener.KeyboardHeightListener

/**
 * 描述：软键盘高度监听
 *
 * An invisible, full-height popup that resizes with the soft keyboard: the keyboard height is the
 * screen height less the bottom of the popup's visible frame. [start] once the activity's window
 * is attached, [close] when the activity is destroyed.
 */
class KeyboardHeightProvider(private val activity: Activity) {

    private val popupView = View(activity)

    private val popupWindow = PopupWindow(popupView, 0, WindowManager.LayoutParams.MATCH_PARENT).apply {
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        setBackgroundDrawable(ColorDrawable(0))
    }

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onPopupLayout() }

    private var observer: KeyboardHeightListener? = null

    /** Last height reported, so that only changes are passed on */
    private var lastHeight: Int? = null

    init {
        popupView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Shows the popup over the activity's content; nothing happens before the content has a window.
     */
    fun start() {
        val parent = activity.findViewById<View>(android.R.id.content) ?: return
        if (!popupWindow.isShowing && parent.windowToken != null) {
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * Stops listening and dismisses the popup.
     */
    fun close() {
        observer = null
        popupView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        popupWindow.dismiss()
    }

    /**
     * Null stops the reports (e.g. while the activity is paused).
     */
    fun setKeyboardHeightObserver(observer: KeyboardHeightListener?) {
        this.observer = observer
    }

    private fun onPopupLayout() {
        val screenSize = Point()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getSize(screenSize)
        val visibleFrame = Rect()
        popupView.getWindowVisibleDisplayFrame(visibleFrame)
        val height = screenSize.y - visibleFrame.bottom
        if (height != lastHeight) {
            lastHeight = height
            observer?.onKeyboardHeightChanged(height, activity.resources.configuration.orientation)
        }
    }
}
