/*
 * Runs the launch screen, which shows a countdown, and a cached ad as well when one is valid, then
 * moves on to the main, welcome or check screen. initView reads the ad that an earlier launch
 * saved and starts a timer whose ticks lower maxCount. initData fetches the launch settings in the
 * background, saves them to MMKV and saves a randomly picked ad for the next launch. The timer,
 * the skip text and the ad image all lead to checkJump or gotoMain, and the isJumping flag makes
 * sure only the first of them navigates. On first run a privacy popup must be accepted before
 * anything else starts.
 */
package com.calvadex.yoxi.ui.activity.launch

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.base.library.constants.HTTP_SUCCESS
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityLaunchBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.ui.activity.main.check.MainForCheckActivity
import com.calvadex.yoxi.util.OAIDUtil
import com.calvadex.yoxi.util.callback.OnPrivacyClickCallback
import com.calvadex.yoxi.util.umeng.PushHelper
import com.calvadex.yoxi.widget.xpopup.AppPrivacyPop
import com.base.bean.request.user.MobileMsgRequest
import com.base.bean.response.common.AdvertisementBean
import com.base.bean.response.common.CommonSettingBean
import com.base.library.ext.loadGif
import com.base.library.ext.preLoad
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.mmkv.MMKVUtil
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.AppUtil
import com.base.library.util.ClickUtil
import com.base.library.util.CommonUtil
import com.base.library.util.LogUtil
import com.base.library.util.UserUtil
import com.lxj.xpopup.XPopup
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.message.PushAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * 启动页 start.
 */
@SuppressLint("CustomSplashScreen")
class LaunchActivity : BaseViewModelActivity<BaseAppViewModel>(), View.OnClickListener {
    private val mBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityLaunchBinding.bind(findRootView(activity))
    }
    /**
     * Holds the ad being shown, so that a click on the ad image can pass it to the main screen.
     */
    private var mAdvertisement: AdvertisementBean? = null
    /**
     * Ticks left before the jump: 3 by default, raised to 6 when an ad is shown.
     */
    private var maxCount = 3
    private var countDown: CountDownTimer? = null
    /**
     * Guards against navigating twice. It is set by checkJump and finish.
     */
    private var isJumping = false
    /**
     * Settings from this launch's request. It stays null if the request has not finished or has
     * failed, and the navigation code then falls back to the launch_type value that was saved
     * earlier.
     */
    private var mCommonSettingBean: CommonSettingBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_launch
    }

    override fun initView() {
        super.initView()
        fullScreen(mBinding.viewNavigationBar)
        //判断有没有广告
        val launchAdvertise = MMKVUtil.decodeParcelable<AdvertisementBean>(
            "launch_advertisement",
            AdvertisementBean::class.java
        )
        //如果有广告先展示广告，显示倒计时，显示广告后台跳转，倒计时或者用户直接跳转
        if (null != launchAdvertise && System.currentTimeMillis() - launchAdvertise.lastTime < 8640000L
            && MMKVUtil.decodeBool("has_init") && MMKVUtil.decodeString(
                "launch_type"
            ) == "0"
        ) {
            mAdvertisement = launchAdvertise
            LogUtil.w("launchAdvertise==$mAdvertisement")
            mBinding.flLaunch.visibility = View.GONE
            mBinding.clAdvertisement.visibility = View.VISIBLE
            mBinding.ivAdvertisement.loadGif(launchAdvertise.attImage)
            maxCount = 6
        }
        if (MMKVUtil.decodeBool("has_init", false)) {
            PushAgent.getInstance(this).onAppStart()
        }
        MMKVUtil.encode("user_action_uuid_code", "")
        MMKVUtil.encode("user_action_action_count", 1)
        MMKVUtil.encode("user_action_last_event_id", "")
        // Ticks each second for up to 10 s. With maxCount 3, the third tick brings it to 0 and
        // calls checkJump. onFinish at 10 s is a fallback that isJumping turns into a no-op.
        countDown = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                maxCount--
                mBinding.tvPass.text = getString(R.string.launch_pass, maxCount.toString())
                if (maxCount == 0) {
                    checkJump()
                }

            }

            override fun onFinish() {
                checkJump()
            }
        }
        countDown?.start()
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        mBinding.tvPass.setOnClickListener(this)
        mBinding.ivAdvertisement.setOnClickListener(this)

        // Runs off the main thread, so the ad saved here is only displayed on the next launch. The
        // current launch has already read its ad in initView.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                //初始化
                val retrofit = Retrofit.Builder()
                    .baseUrl(HttpUrlUtil.BASE_HTTP_URL)
                    .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                    .client(
                        OkHttpClient.Builder().apply {
                            readTimeout(20, TimeUnit.SECONDS)
                            writeTimeout(20, TimeUnit.SECONDS)
                            connectTimeout(20, TimeUnit.SECONDS)
                            addInterceptor(RequestHeaderInterceptor())
                        }
                            .build()
                    )
                    .build()

                val initEconfig = retrofit.create(RetrofitApi::class.java).getInviteCodeNeeded()
                val bean = initEconfig.data
                // Saves data only when the code is a success. Otherwise, and on any exception, the
                // values saved earlier stay in place.
                if (initEconfig.code == HTTP_SUCCESS) {
                    MMKVUtil.encode("launch_type", bean?.type)
                    MMKVUtil.encode("need_login", bean?.isGointoNeedLogin ?: false)
                    MMKVUtil.encodeParcelable("login_page_configuration", initEconfig.data)
                    // Defaults to true when the field is missing, while need_login defaults to
                    // false.
                    MMKVUtil.encode("bytedance_need_upload", bean?.reportDouyinSdk ?: true)
                    mCommonSettingBean = initEconfig.data
                    //广告可能有多个
                    val cmVOS = bean?.cmVOS
                    if (cmVOS.isNullOrEmpty()) {
                        // An empty or missing ad list clears the saved ad, so no ad is shown on
                        // the next launch.
                        MMKVUtil.encodeParcelable("launch_advertisement", null)
                    } else {
                        val random = Random()
                        val advertisementBean =
                            cmVOS[random.nextInt(cmVOS.size)]
                        // Sets the time stamp that initView's age check compares against on the
                        // next launch.
                        advertisementBean.lastTime = System.currentTimeMillis()
                        MMKVUtil.encodeParcelable(
                            "launch_advertisement",
                            advertisementBean
                        )
                        //预加载广告图片
                        this@LaunchActivity.preLoad(advertisementBean.attImage, mBinding.ivAdvertisement)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun finish() {
        super.finish()
        // isJumping must be set before cancelCountDown, because cancelCountDown calls onFinish,
        // which calls checkJump. That checkJump then returns early instead of navigating a second
        // time.
        isJumping = true
        cancelCountDown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Adds the push tag whenever this screen is destroyed, whichever way it was left.
        PushHelper.addPushTag(this)
    }

    /**
     * 检查是否初始化了，没有初始化时弹出确认窗口，否则直接跳转
     */
    private fun checkJump() {
        if (isJumping) {
            return
        }
        // Set before the popup opens, so later ticks and skip clicks do nothing while the popup is
        // up.
        isJumping = true
        if (MMKVUtil.decodeBool("has_init")) {
            OAIDUtil().getDeviceIds(this)
            initAndroidId()
            gotoMain()
        } else {
            // The popup cannot be closed by an outside touch, the back key or a drag. The user has
            // to press agree or disagree.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .asCustom(AppPrivacyPop(this, object : OnPrivacyClickCallback {
                    override fun onAgreeClick() {
                        OAIDUtil().getDeviceIds(this@LaunchActivity)
                        initAndroidId()
                        // Saving has_init here means the popup is skipped on later launches, and
                        // the saved ad becomes eligible to show.
                        MMKVUtil.encode("has_init", true)
                        initUMeng()
                        gotoWelcome()
                    }

                    override fun onDisagreeClick() {
                        // Closes the launch screen without opening any other screen.
                        finish()
                    }

                })).show()

        }
    }

    /**
     * In the shown code this runs only when the privacy terms are accepted. On later launches,
     * initView only calls onAppStart on the push agent.
     */
    fun initUMeng() {
        PushHelper.init(this)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    /**
     * 检查登录状态并跳转主页
     */
    private fun gotoMain(advertisement: AdvertisementBean? = null) {
        // A logged-in user never gets need_login. A logged-out user gets the saved flag, which
        // defaults to false.
        if (UserUtil.isNotLogin()) {
            val needLogin = MMKVUtil.decodeBool("need_login", false)
            realGotoMain(advertisement, needLogin)

        } else {
            realGotoMain(advertisement, false)
        }
        // finish also cancels the timer and sets isJumping.
        finish()
    }

    private fun realGotoMain(advertisement: AdvertisementBean? = null, needLogin: Boolean = false) {

        // A type of "0" from this launch's response is checked first. Otherwise the saved
        // launch_type decides. Any other value, or none at all, opens MainForCheckActivity.
        if (null != mCommonSettingBean && mCommonSettingBean?.type == "0") {
            MainActivity.startActivity(this, advertisement, needLogin)
        } else if (MMKVUtil.decodeString("launch_type") == "0") {
            MainActivity.startActivity(
                this,
                advertisement,
                needLogin
            )
        } else {
            MainForCheckActivity.start(this)
        }
    }

    private fun gotoWelcome() {
        // Uses the same type choice as realGotoMain, but opens WelcomeActivity where realGotoMain
        // opens the main screen.
        if (null != mCommonSettingBean && mCommonSettingBean?.type == "0") {
            startActivity(Intent(this, WelcomeActivity::class.java))
        } else if (MMKVUtil.decodeString("launch_type") == "0") {
            startActivity(Intent(this, WelcomeActivity::class.java))
        } else {
            MainForCheckActivity.start(this)
        }
        finish()
    }

    private fun cancelCountDown() {
        countDown?.cancel()
        // Calls onFinish on purpose after cancel. This is safe only because finish sets isJumping
        // before calling this method.
        countDown?.onFinish()
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this)[BaseAppViewModel::class.java]
    }

    private fun getAllPackageList() {
        lifecycleScope.launch {
            val pm: PackageManager = this@LaunchActivity.packageManager
            val packages = pm.getInstalledApplications(0)
            for (packageInfo in packages) {
                val applicationInfo = pm.getApplicationInfo(
                    packageInfo.packageName,
                    PackageManager.GET_META_DATA
                )
                val appName = pm.getApplicationLabel(applicationInfo)
                LogUtil.w("${packageInfo.packageName}====$appName", "packageList")
            }
        }

    }

    /**
     * 初始化androidId并上传设备信息
     */
    private fun initAndroidId() {
        // Sets up the Android ID before the request below reads it through AppUtil.getAndroidId.
        CommonUtil.initAndroidId(this)
        val request = MobileMsgRequest(
            orgCode = "bfvip008",
            appVersionCode = AppUtil.getVersionCode(this).toString(),
            appVersionName = AppUtil.getVersionName(this),
            factoryName = AppUtil.mobileBrand,
            model = AppUtil.mobileModel,
            systemVersion = AppUtil.systemVersionCode.toString(),
            uniCode = AppUtil.getAndroidId(this)
        )
        // Uploads the device details through the view model. It runs after the privacy terms have
        // been accepted, either on this launch or on an earlier one.
        mViewModel.uploadMobileMsg(request)
    }

    override fun onClick(v: View) {
        //点击事件
        if (ClickUtil.isFastClick()) {
            return
        }
        when (v) {
            mBinding.ivAdvertisement -> {
                // Skips checkJump and goes straight to the main screen with the ad. This is
                // possible because the ad is only visible once has_init is already true.
                gotoMain(mAdvertisement)
            }

            mBinding.tvPass -> {
                // The skip text jumps at once, under the same single-jump guard that the timer
                // uses.
                checkJump()
            }
        }
    }
}
