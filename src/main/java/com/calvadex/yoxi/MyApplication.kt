/*
 * Sets up process-wide state when the app process starts. The instance initializer registers
 * SmartRefreshLayout's default header and footer factories before onCreate runs. onCreate then
 * loads a native library, publishes the instance in the companion, and fills the shared endpoint
 * fields on HttpUrlUtil. It finishes by initializing storage, toasts, update checking, push and
 * crash reporting, popups and the app's own utilities. MMKV.initialize runs before initUMeng reads
 * the stored "has_init" flag through MMKVUtil.
 */
package com.calvadex.yoxi

import android.app.Application
import android.content.pm.ApplicationInfo
import android.graphics.Color
import com.arialyy.aria.core.Aria
import com.calvadex.yoxi.util.BaiduUtil
import com.calvadex.yoxi.util.UpdateUtil
import com.calvadex.yoxi.util.umeng.PushHelper
import com.base.library.http.HttpUrlUtil
import com.base.library.mmkv.MMKVUtil
import com.base.library.util.CommonUtil
import com.base.library.util.LogUtil
import com.base.library.util.UserActionUtil
import com.facebook.stetho.Stetho
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.utils.UMUtils
import com.xuexiang.xupdate.XUpdate

class MyApplication : Application() {

    companion object {
        /**
         * Assigned in onCreate, so reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mApplication: MyApplication

    }

    /**
     * Runs at construction, before onCreate, so the global header and footer factories are set
     * before any SmartRefreshLayout is inflated.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            MaterialHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Loaded before any SDK setup; if the library cannot be found, loadLibrary throws
        // UnsatisfiedLinkError and the process fails during startup.
        System.loadLibrary("msaoaidsec")
        mApplication = this
        Aria.init(this)
        // Sets the global "no more data" footer text from resources; it sits here rather than in
        // init because resources are only usable once the context is attached.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.my_footer_nothing)
        // Endpoints are written into HttpUrlUtil's shared mutable fields, so any code that reads
        // them must run after this point of onCreate.
        HttpUrlUtil.BASE_HTTP_URL = "https://app.example/game/recharge/"
        HttpUrlUtil.BASE_USER_ACTION_URL = "https://app.example/game/general/"
        HttpUrlUtil.BASE_HTTP_USER_ACTION_URL = "https://app.example/game/general/"
        HttpUrlUtil.BASE_SOCKET_URL = "wss://im.example/wss"
        HttpUrlUtil.BASE_IM_URL = "https://im.example/game/im/"
        HttpUrlUtil.BASE_COMMUNITY_URL = "http://community.example/"
        HttpUrlUtil.BASE_HTTP_DISCUSS_URL = "https://app.example/game/community/"

        HttpUrlUtil.BUCKET_NAME = "example-bucket-pro"
        HttpUrlUtil.OSS_ENDPOINT = "https://oss-cn-guangzhou.aliyuncs.com/"
        HttpUrlUtil.WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

        MMKV.initialize(this)
        ToastUtils.init(this)
        // Stetho is started only when the build is marked debuggable.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Stetho.initializeWithDefaults(this)
        }
        initXUpdate()
        initUMeng()
        XPopup.setShadowBgColor(Color.parseColor("#AA000000"))
        //初始化百度
        BaiduUtil.preInit(this)
        //初始化其他东西
        selfInit()
    }

    //初始化友盟
    private fun initUMeng() {
        // preInit always runs. Full push setup and crash reporting run only when the stored
        // "has_init" flag is true, so a launch without that flag skips them.
        PushHelper.preInit(this)
        if (MMKVUtil.decodeBool("has_init")) {
            // In the main process the push setup runs on a new background thread, while other
            // processes run it synchronously.
            if (UMUtils.isMainProgress(this)) {
                //主进程中异步初始化
                Thread { PushHelper.init(applicationContext) }.start()
            } else {
                //若不是主进程，直接初始化SDK
                PushHelper.init(applicationContext)
            }
            // 腾讯Bugly 初始化，第三个参数为SDK调试模式开关
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        }
    }


    /**
     * Configures manual (non-automatic) update checks on any network, without silent install.
     * Checks go through UpdateUtil as the HTTP service, and every failure except code 2004 is
     * logged.
     */
    private fun initXUpdate() {
        XUpdate.get()
            .debug(false)
            .isWifiOnly(false)//不限定只在wifi下检查版本更新
            .isAutoMode(false)//关闭自动更新模式
            .supportSilentInstall(false)//设置不支持静默安装
            .setOnUpdateFailureListener { error ->
                if (error.code != 2004) LogUtil.d(error.message.toString(), "updateError")
            }
            .setIUpdateHttpService(UpdateUtil())
            .init(this)
    }


    //APP内自己的初始化
    private fun selfInit() {
        // Runs last in onCreate, after the endpoints and MMKV are set up.
        UserActionUtil.init()
        CommonUtil.init(this, "bfvip008")
    }

}
