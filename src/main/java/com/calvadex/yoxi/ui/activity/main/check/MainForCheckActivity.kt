/*
 * Hosts a two-page ViewPager kept in step with a radio group, and decides through a static entry
 * point whether this screen or MainActivity is opened. initView wires up the pager and starts an
 * update check one second later. The activity registers with the default EventBus in initView and
 * unregisters in onDestroy. While registered, it passes each LoginSuccessEvent to the mine-page
 * fragment it owns.
 */
package com.calvadex.yoxi.ui.activity.main.check

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.base.BaseViewPagerFragmentAdapter
import com.calvadex.yoxi.databinding.ActivityMainForCheckBinding
import com.calvadex.yoxi.http.viewmodel.MainViewModel
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.ui.fragment.main.check.MainForCheckFragment
import com.calvadex.yoxi.ui.fragment.main.check.MineForCheckFragment
import com.calvadex.yoxi.ui.fragment.update.MyUpdatePrompter
import com.calvadex.yoxi.util.UpdateUtil
import com.base.bean.eventbus.LoginSuccessEvent
import com.base.library.ext.showToast
import com.base.library.http.HttpUrlUtil
import com.base.library.mmkv.MMKVUtil
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.xuexiang.xupdate.XUpdate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainForCheckActivity : BaseViewModelActivity<MainViewModel>() {

    companion object {
        /**
         * Channel names checked by start, which looks up one fixed literal in this list.
         */
        val lists = listOf<String>(
            "miappmarket",
            "vivoappmarket",
            "oppoappmarket",
            "360_app_market",
            "penguin",
            "bdapplicationmarket",
            "beautchina"
        )

        /**
         * Opens this screen only when the list contains the literal. Otherwise it stores "0" under
         * launch_type in MMKV and opens MainActivity. With finishSelf true, the default, the
         * calling activity is finished after the launch.
         */
        fun start(activity: Activity, finishSelf: Boolean = true) {
            if (lists.contains("bfvip008")) {
                activity.startActivity(Intent(activity, MainForCheckActivity::class.java))
            } else {
                MMKVUtil.encode("launch_type", "0")
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
            if (finishSelf) {
                activity.finish()
            }

        }
    }

    private val mBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMainForCheckBinding.bind(findRootView(activity))
    }

    /**
     * Time in milliseconds of the last back press that showed the toast. It starts at 0, so the
     * first press always shows the toast.
     */
    private var lastBackTime = 0L

    /**
     * Created once per activity and handed to the pager adapter, so subscribeLogin reaches the
     * same fragment the pager shows.
     */
    private val mainFragment = MainForCheckFragment()
    private val mineFragment = MineForCheckFragment()

    override fun getViewModel(): MainViewModel {
        return ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        needUserActionBack = false
        fullScreen(mBinding.viewNavigationBar)
        initViewPager()
        // Posting on the pager defers the update check by 1000 ms after view setup.
        mBinding.vpMain.postDelayed({
            download()
        }, 1000)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initObserve() {

    }

    private fun initViewPager() {
        val list = listOf(mainFragment, mineFragment)
        // The limit equals the page count (2), so both pages stay alive offscreen.
        mBinding.vpMain.offscreenPageLimit = list.size
        mBinding.vpMain.adapter = BaseViewPagerFragmentAdapter(
            supportFragmentManager, list
        )
        mBinding.vpMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Maps pages 0 and 1 to their radio buttons; any other position falls back to the
            // first button.
            override fun onPageSelected(position: Int) {
                mBinding.rgMain.check(
                    when (position) {
                        0 -> R.id.rb_main_item_1
                        1 -> R.id.rb_main_item_2
                        else -> {
                            R.id.rb_main_item_1
                        }
                    }
                )
            }

        })
        // The reverse mapping: checking a button moves the pager. Any other checked id is ignored.
        mBinding.rgMain.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_main_item_1 -> {
                    mBinding.vpMain.currentItem = 0
                }
                R.id.rb_main_item_2 -> {
                    mBinding.vpMain.currentItem = 1
                }
            }

        }

    }

    private fun  download() {
        // Builds an XUpdate request against the base HTTP URL, with UpdateUtil as the HTTP service
        // and MyUpdatePrompter showing the result.
        XUpdate.newBuild(this)
            .updateUrl(HttpUrlUtil.BASE_HTTP_URL)
            .updateHttpService(UpdateUtil())
            .updatePrompter(MyUpdatePrompter(this))
            .update()
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Presses at 10000 ms and 11500 ms are 1500 ms apart, so the second press finishes the
        // activity. A gap over 2000 ms only resets the timer and shows the toast again.
        if (currentTime - lastBackTime > 2000) {
            lastBackTime = currentTime
            "再按一次退出".showToast()
            return
        }
        finish()
    }

    /**
     * Delivered on the main thread, so the fragment can touch its views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeLogin(event: LoginSuccessEvent) {
        mineFragment.loginEvent(event)
    }

    override fun getLayoutId(): Int = R.layout.activity_main_for_check
}
