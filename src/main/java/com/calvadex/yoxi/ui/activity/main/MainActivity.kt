package com.calvadex.yoxi.ui.activity.main

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.base.BaseViewPagerFragmentAdapter
import com.calvadex.yoxi.databinding.ActivityMainBinding
import com.calvadex.yoxi.http.viewmodel.MainViewModel
import com.calvadex.yoxi.http.viewmodel.apiService
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.fragment.main.FindFragment
import com.calvadex.yoxi.ui.fragment.main.GameCategoryFragment
import com.calvadex.yoxi.ui.fragment.main.MineFragment
import com.calvadex.yoxi.ui.fragment.main.RankFragment
import com.calvadex.yoxi.ui.fragment.update.MyUpdatePrompter
import com.calvadex.yoxi.util.DownloadApkUtil
import com.calvadex.yoxi.util.UpdateUtil
import com.calvadex.yoxi.util.jumpByType
import com.base.bean.enumb.UserActionEnum
import com.base.bean.eventbus.GotoCategoryEvent
import com.base.bean.eventbus.GotoMyGameEvent
import com.base.bean.eventbus.GuideMainLimitDiscountEvent
import com.base.bean.eventbus.GuideMainSearchEvent
import com.base.bean.eventbus.MainPageScrollEvent
import com.base.bean.response.common.AdvertisementBean
import com.base.library.ext.dp2px
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.base.library.http.HttpUrlUtil
import com.base.library.mmkv.MMKVUtil
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.xuexiang.xupdate.XUpdate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页面: 发现、分类、排行、我的四个tab
 * The four pages are fixed fragment instances, so the radio group, the events and the unread
 * count all reach the same objects the pager shows. "position" and MainPageScrollEvent use these
 * indexes.
 */
class MainActivity : BaseViewModelActivity<MainViewModel>() {

    companion object {
        private const val POSITION_FIND = 0
        private const val POSITION_CATEGORY = 1
        private const val POSITION_RANK = 2
        private const val POSITION_MINE = 3

        /**
         * The task is cleared, so screens left under the main page (WelcomeActivity does not
         * finish itself) are closed.
         * @param advertisement 启动页点击的广告, 进入主页后跳转
         * @param needLogin 进入主页后打开登录页
         */
        fun startActivity(
            context: Context,
            advertisement: AdvertisementBean? = null,
            needLogin: Boolean = false
        ) {
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("advertisement", advertisement)
                    .putExtra("needLogin", needLogin)
            )
        }
    }

    private val mBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMainBinding.bind(findRootView(activity))
    }

    private var lastBackTime = 0L

    private val findFragment = FindFragment()
    private val rankFragment = RankFragment()
    private val categoryFragment = GameCategoryFragment()
    private val mineFragment = MineFragment()

    override fun getViewModel(): MainViewModel {
        return ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        super.initView()
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        needUserActionBack = false
        fullScreen(mBinding.viewNavigationBar)
        UserActionUtil.uploadAction(UserActionEnum.MAIN_PAGE)
        // The guides and the back-to-top icon are shown only when their data arrives.
        mBinding.clLimitDiscount.visibility = View.GONE
        mBinding.clGuideSearch.visibility = View.GONE
        mBinding.ivFindSelect.visibility = View.GONE
        mBinding.viewUnread.visibility = View.GONE
        mBinding.tvNotice.visibility = View.GONE
        mBinding.ivFindSelect.setOnClickListener {
            findFragment.autoScrollToTop()
        }
        initViewPager()
        DownloadApkUtil.initDownloadList()
        // The update check runs one second after setup, as on the check-mode main page.
        mBinding.vpMain.postDelayed({
            download()
        }, 1000)
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        intent?.let {
            setPosition(it)
            it.getParcelableExtra<AdvertisementBean>("advertisement")?.let { advertisement ->
                jumpByType(advertisement.type, advertisement.contentId, advertisement.name)
            }
            if (it.getBooleanExtra("needLogin", false)) {
                LoginActivity.start(this)
            }
        }
        getRechargePublicNotice()
    }

    /**
     * Plain intents to this page (H5 tasks, "back to home") arrive here when it is reused; only an
     * explicit "position" changes the page.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        setPosition(intent)
    }

    override fun onResume() {
        super.onResume()
        getUnReadChatCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initObserve() {
        mViewModel.scrollY.observe(this) {
            showFindSelect()
        }
        // The top of the limit-discount block on the find page, posted once while the guide has not
        // been shown.
        mViewModel.limitDiscountData.observe(this) {
            if (MMKVUtil.decodeBool("first_show_limit_discount")) {
                // No limit discount to point at, so the guide goes on with the search step.
                showSearchGuide()
            } else {
                mBinding.clLimitDiscount.setTopHeight(it ?: 0)
                mBinding.clLimitDiscount.visibility = View.VISIBLE
            }
        }
    }

    private fun initViewPager() {
        val list = listOf(findFragment, categoryFragment, rankFragment, mineFragment)
        // A limit equal to the page count keeps every page alive while switching tabs.
        mBinding.vpMain.offscreenPageLimit = list.size
        mBinding.vpMain.adapter = BaseViewPagerFragmentAdapter(supportFragmentManager, list)
        mBinding.vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.rgMain.check(
                    when (position) {
                        POSITION_CATEGORY -> R.id.rb_main_item_2
                        POSITION_RANK -> R.id.rb_main_item_3
                        POSITION_MINE -> R.id.rb_main_item_4
                        else -> R.id.rb_main_item_1
                    }
                )
                UserActionUtil.uploadAction(
                    when (position) {
                        POSITION_RANK -> UserActionEnum.MAIN_RANKING
                        POSITION_CATEGORY -> UserActionEnum.MAIN_CATEGORY
                        POSITION_MINE -> UserActionEnum.MAIN_PERSONAL
                        else -> UserActionEnum.MAIN_FIND
                    }
                )
                showFindSelect()
            }

        })
        // Pages change from the clicks, not from the check change, so a click on the find tab can
        // still see that the find page was already showing.
        mBinding.rbMainItem1.setOnClickListener {
            if (mBinding.vpMain.currentItem == POSITION_FIND) {
                findFragment.autoScrollToTop()
            }
            mBinding.vpMain.currentItem = POSITION_FIND
        }
        mBinding.rbMainItem2.setOnClickListener {
            mBinding.vpMain.currentItem = POSITION_CATEGORY
        }
        mBinding.rbMainItem3.setOnClickListener {
            mBinding.vpMain.currentItem = POSITION_RANK
        }
        mBinding.rbMainItem4.setOnClickListener {
            mBinding.vpMain.currentItem = POSITION_MINE
        }
        mBinding.rgMain.check(R.id.rb_main_item_1)
    }

    private fun setPosition(intent: Intent) {
        if (intent.hasExtra("position")) {
            mBinding.vpMain.currentItem = intent.getIntExtra("position", POSITION_FIND)
        }
    }

    /**
     * The back-to-top icon shows on the find page once the list is scrolled past the point where
     * the find page's top bar turns fully white (300dp).
     */
    private fun showFindSelect() {
        val scrollY = mViewModel.scrollY.value ?: 0
        if (mBinding.vpMain.currentItem == POSITION_FIND && scrollY > 300.dp2px()) {
            mBinding.ivFindSelect.visibility = View.VISIBLE
        } else {
            mBinding.ivFindSelect.visibility = View.GONE
        }
    }

    private fun showSearchGuide() {
        if (MMKVUtil.decodeBool("first_show_search")) {
            // Every guide has been shown; the recommend popup held back by the guide comes now.
            findFragment.getMainRecommendList()
        } else {
            mBinding.clGuideSearch.visibility = View.VISIBLE
        }
    }

    private fun download() {
        XUpdate.newBuild(this)
            .updateUrl(HttpUrlUtil.BASE_HTTP_URL)
            .updateHttpService(UpdateUtil())
            .updatePrompter(MyUpdatePrompter(this))
            .update()
    }

    /**
     * 未读消息: 发现页消息图标、我的页消息和客服、底部"我的"红点
     * Only asked for while logged in; a logged-out user has nothing unread.
     */
    private fun getUnReadChatCount() {
        if (UserUtil.isNotLogin()) {
            findFragment.setUnReadCount(null)
            mineFragment.setUnReadChatCount(null)
            mBinding.viewUnread.visibility = View.GONE
            return
        }
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            val unReadChatCount = apiService.getUnReadChatCount()
            if (isHttpSuccess(unReadChatCount, isDismissLoading = false, isShowToast = false)) {
                val bean = unReadChatCount.data
                findFragment.setUnReadCount(bean)
                mineFragment.setUnReadChatCount(bean)
                mBinding.viewUnread.visibility =
                    if (bean?.isMessageNotifyUnRead == true || bean?.isIMMessageUnRead == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    }

    /**
     * 最新一条充值信息, 显示在发现页
     */
    private fun getRechargePublicNotice() {
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            val rechargePublicNotice = apiService.getRechargePublicNotice()
            if (isHttpSuccess(rechargePublicNotice, isDismissLoading = false, isShowToast = false)) {
                findFragment.setRechargePublicNoticeData(rechargePublicNotice.data)
            }
        }
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // The first press only shows the toast; a second one within 2 s finishes.
        if (currentTime - lastBackTime > 2000) {
            lastBackTime = currentTime
            getString(R.string.toast_press_again_to_exit).showToast()
            return
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeGotoCategory(event: GotoCategoryEvent) {
        mBinding.vpMain.currentItem = POSITION_CATEGORY
        categoryFragment.initCategory(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun subscribeGotoMyGame(event: GotoMyGameEvent) {
        mBinding.vpMain.currentItem = POSITION_MINE
        mineFragment.gotoMyGame()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribePageScroll(event: MainPageScrollEvent) {
        mBinding.vpMain.currentItem = event.targetPage
    }

    /**
     * 新手指导－限时折扣 closed; showNext goes on with the search step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeGuideLimitDiscount(event: GuideMainLimitDiscountEvent) {
        mBinding.clLimitDiscount.visibility = View.GONE
        MMKVUtil.encode("first_show_limit_discount", true)
        if (event.showNext) {
            showSearchGuide()
        } else {
            findFragment.getMainRecommendList()
        }
    }

    /**
     * 新手指导－首页搜索栏 closed; it is the last step, so the recommend popup follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeGuideSearch(event: GuideMainSearchEvent) {
        mBinding.clGuideSearch.visibility = View.GONE
        MMKVUtil.encode("first_show_search", true)
        if (!event.showNext) {
            findFragment.getMainRecommendList()
        }
    }
}
