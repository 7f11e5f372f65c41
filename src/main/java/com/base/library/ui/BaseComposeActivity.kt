/*
 * Base ComponentActivity that adds a reusable loading dialog, soft keyboard helpers, edge-to-edge
 * drawing, navigation bar height lookup and a fixed default font scale. The loading dialog is
 * driven through LoadingBar using one CustomDialogFactory created in onCreate, whose message is
 * updated on each show. onDestroy releases LoadingBar after the activity is torn down.
 */
package com.base.library.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import androidx.core.view.forEach

import com.base.library.ext.showErrorToast
import com.base.library.util.LogUtil
import com.dyhdyh.widget.loadingbar2.LoadingBar
import com.dyhdyh.widget.loadingbar2.factory.CustomDialogFactory

//带界面显示的 Activity
abstract class BaseComposeActivity : ComponentActivity() {

    /**
     * Created in onCreate, so the null branch of showLoadingDialog is only taken for calls made
     * before onCreate.
     */
    private var customDialogFactory: CustomDialogFactory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customDialogFactory = CustomDialogFactory()
    }

    override fun finish() {
        // Runs before super.finish() while the focused view and its window token still exist.
        hideSoftKeyboard()
        super.finish()
    }

    /**
     * Every call applies a fresh default Configuration to the shared Resources, so a font scale
     * chosen in system settings is replaced by the default of 1.0; the other Configuration fields
     * are also reset to their defaults.
     */
    override fun getResources(): Resources {  //还原字体大小，防止部分手机更改字体大小后的布局混乱
        val resources: Resources =super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration,resources.displayMetrics)
        return resources
    }

    /**
     * 设置全屏
     */
    protected fun fullScreen() {
        // With decor fitting turned off, content is laid out behind the status and navigation
        // bars, and the status bar is made transparent so it shows through.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window?.statusBarColor = Color.TRANSPARENT
    }

    protected fun showSoftInput(view: View) {
        //输入法管理器
        val systemService = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)

        // Hard cast; a service that is not an InputMethodManager throws here, unlike the safe cast
        // in hideSoftKeyboard.
        val imm = systemService as InputMethodManager
        //显示软键盘
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Returns 0 when no navigation bar background view is found, or when the system dimen id
     * cannot be resolved.
     */
    protected fun getNavigationBarHeight():Int{
        if (!isNavigationBarExist()) return 0
        val navigationBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        var navigationBarHeight = 0;
        if (navigationBarId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(navigationBarId)
        }
        return navigationBarHeight
    }

    protected fun onHttpLoadFailed(t: Throwable) {
        // The dialog is hidden first so the error toast is not shown underneath a visible loading
        // dialog.
        hideLoadingDialog()
        LogUtil.e("onHttpLoadFailed:${t.message}")
        t.showErrorToast()
    }



    /**
     * 判断手机有无虚拟按键
     */
    private fun isNavigationBarExist(): Boolean {
        // Only direct children of the decor view are checked, and the answer reflects the children
        // present at the time of the call.
        val dm: ViewGroup? = window.decorView as? ViewGroup
        var existNavigationStatus = false
        dm?.forEach {
            if (it.id != View.NO_ID && "navigationBarBackground" == resources.getResourceEntryName(it.id)) {
                existNavigationStatus = true
            }
        }
        return existNavigationStatus
    }

    /**
     * 隐藏手机键盘
     */
    open fun hideSoftKeyboard() {
        val v: View? = this.currentFocus
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (null != v) {
            val systemService = this.getSystemService(Context.INPUT_METHOD_SERVICE)
            val imm = systemService as? InputMethodManager
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    open fun showLoadingDialog() {
        showLoadingDialog("")
    }

    /**
     * 设置Loading文字
     */
    open fun setLoadingDialogMsg(msg: String?) {
        customDialogFactory?.setLoadingMsg(msg)
    }

    /**
     * When the factory already exists, only the message is updated and canCancel is ignored; e.g.
     * showLoadingDialog("x", false) after onCreate keeps the factory's existing cancel setting.
     */
    open fun showLoadingDialog(msg: String?, canCancel: Boolean = true) {
        if (customDialogFactory == null) {
            customDialogFactory = CustomDialogFactory(msg, canCancel)
        } else {
            customDialogFactory?.setLoadingMsg(msg)
        }
        // A dialog is obtained for this activity on every call and given the shared factory before
        // being shown.
        LoadingBar.dialog(this)
            .setFactory(customDialogFactory)
            .show()
    }

    //关闭加载框
    open fun hideLoadingDialog() {
        LoadingBar.dialog(this).cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases LoadingBar's held dialogs so they do not outlive the activity.
        LoadingBar.release()
    }
}
