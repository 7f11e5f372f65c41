/*
 * Shows one game's detail page and handles its collect, reserve, recharge, comment, chat and APK
 * download actions. initView registers with Aria and EventBus, and initData asks the view model
 * for the detail; the gameDetailData observer feeds setData, which stores mGameDetailBean, builds
 * the two-page pager and picks which bottom buttons show. Click handlers and the other observers
 * read and update that shared bean. Aria callbacks, relayed by the listener proxy, update the
 * progress bar only for tasks whose key matches one of the game's package URLs, while a separate
 * coroutine loop rotates server-fetched recharge notices on a timer.
 */
package com.calvadex.yoxi.ui.activity.game

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.view.MotionEvent
import android.view.View
import android.webkit.URLUtil
import androidx.activity.ComponentActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.base.library.constants.HTTP_SUCCESS
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.base.BaseViewPagerFragmentAdapter
import com.calvadex.yoxi.databinding.ActivityGameDetailBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.http.viewmodel.game.GameDetailViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableActivity
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.fragment.game.GameCommentListFragment
import com.calvadex.yoxi.ui.fragment.game.GameDetailFragment
import com.calvadex.yoxi.util.DownloadApkUtil
import com.calvadex.yoxi.util.PopUtil
import com.calvadex.yoxi.util.callback.OnGameDetailChangeListener
import com.calvadex.yoxi.widget.xpopup.DownloadGamePop
import com.calvadex.yoxi.widget.xpopup.IWantRechargePop
import com.calvadex.yoxi.widget.xpopup.ReserveSuccessPop
import com.base.bean.bundle.ChatGameBean
import com.base.bean.enumb.UserActionEnum
import com.base.bean.eventbus.AddCommentSuccessEvent
import com.base.bean.eventbus.CollectGameChangedEvent
import com.base.bean.eventbus.LoginSuccessEvent
import com.base.bean.eventbus.ReserveGameEvent
import com.base.bean.request.coupon.GameCouponRequest
import com.base.bean.response.game.GameDetailBean
import com.base.bean.response.main.FakeRechargeBean
import com.base.library.ext.dp2px
import com.base.library.ext.get99Plus
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.loadImg
import com.base.library.ext.showErrorToast
import com.base.library.ext.showToast
import com.base.library.ext.addViewListener
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.mmkv.MMKVUtil
import com.base.library.ui.BaseViewModelFragment
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.activityIntent
import com.base.library.ui.delegate.findRootView
import com.base.library.util.LogUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.lxj.xpopup.XPopup
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class GameDetailActivity : BaseScreenShotUnableActivity<GameDetailViewModel>(),
    View.OnClickListener {

    private var gameDetailFragment: GameDetailFragment? = null
    /**
     * Kept so the AddCommentSuccessEvent handler can refresh the comment list; both fields are
     * replaced every time initViewPagerAdapter runs.
     */
    private var gameCommentListFragment: GameCommentListFragment? = null
    private val mBinding: ActivityGameDetailBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityGameDetailBinding.bind(findRootView(activity))
    }
    /**
     * Last detail passed to setData, and null until a successful reply arrives, so every action
     * handler reads it with ?. and either does nothing or sends an empty id when it is missing.
     */
    private var mGameDetailBean: GameDetailBean? = null
    /**
     * Aria id of this game's download task, or -1 when none is known; set by startDownload, by
     * setData when urlMaps already holds a package URL, and by the running and complete callbacks.
     */
    private var mTaskId: Long = -1

    private val mGameId: String by activityIntent("")
    private val mPackageId: String by activityIntent("")
    /**
     * Unlike the other two extras this one defaults to "-1"; it goes with the detail request and
     * into IWantRechargePop.
     */
    private val mLinkId: String by activityIntent("-1")

    /**
     * The 200-pixel values only hold until initScrollData replaces them with 300dp and 480dp.
     */
    private var startAlphaY = 200
    private var endAlphaY = 200
    /**
     * Head height minus title-bar height, in pixels, past which the second tab strip is shown.
     */
    private var scrollHeight = 0
    /**
     * Y of the last ACTION_DOWN, compared on each move to decide whether the floating service
     * button slides in.
     */
    private var pressY = 0f
    /**
     * Filled by getFakeRechargeData and read by the countdown loop, where odd counter values hide
     * the notice and even ones show an entry.
     */
    internal var mFakeRechargeList: List<FakeRechargeBean>? = null
    internal var mFakeRechargeIndex = 0

    override fun getLayoutId() = R.layout.activity_game_detail

    override fun getViewModel() = ViewModelProvider(this)[GameDetailViewModel::class.java]

    override fun initObserve() {
        // Any request error ends a pull-to-refresh that is still spinning, so the header does not
        // stay stuck.
        mViewModel.errorData.observe(this) {
            if (mBinding.srlGameDetail.isRefreshing) {
                mBinding.srlGameDetail.finishRefresh()
            }
        }

        mViewModel.allCommentData.observe(this) {
            // Whenever all-comment data arrives, the pager jumps to page 1, the comment list.
            mBinding.vpGame.currentItem = 1
        }

        // Refresh always finishes first; code 10704 then shows a pop that cannot be dismissed, and
        // any other failure just shows its message.
        mViewModel.gameDetailData.observe(this) {
            mBinding.srlGameDetail.finishRefresh()
            if (isHttpSuccess(it, false, false)) {
                setData(it.data)
            } else if (it.code == 10704) {
                showNoPermissionPop(it.message)
            } else {
                it.message.showToast()
            }
        }

        // Updates the stored bean and icon in place instead of reloading, then posts an event so
        // other screens can refresh their collected lists.
        mViewModel.collectGameData.observe(this) {
            if (isHttpSuccess(it)) {
                it.message.showToast()
                mGameDetailBean?.hasCollected = true
                setCollect(true)
                EventBus.getDefault().post(CollectGameChangedEvent())
            }
        }

        mViewModel.cancelCollectGameData.observe(this) {
            if (isHttpSuccess(it)) {
                it.message.showToast()
                mGameDetailBean?.hasCollected = false
                setCollect(false)
                EventBus.getDefault().post(CollectGameChangedEvent())
            }
        }

        // Swaps the reserve button for the reserved one locally and posts ReserveGameEvent(true)
        // so listeners elsewhere see the change.
        mViewModel.reserveGameData.observe(this) {
            if (isHttpSuccess(it)) {
                XPopup.Builder(this)
                    .asCustom(ReserveSuccessPop(this))
                    .show()
                mGameDetailBean?.isReserved = true
                mBinding.tvClickToReserve.visibility = View.GONE
                mBinding.tvReserved.visibility = View.VISIBLE
                EventBus.getDefault().post(ReserveGameEvent(true))
            }
        }

        mViewModel.cancelReserveGameData.observe(this) {
            if (isHttpSuccess(it)) {
                getString(R.string.toast_cancel_reserve_success).showToast()
                mGameDetailBean?.isReserved = false
                mBinding.tvClickToReserve.visibility = View.VISIBLE
                mBinding.tvReserved.visibility = View.GONE
                EventBus.getDefault().post(ReserveGameEvent(false))
            }
        }

        // Checks the raw code rather than isHttpSuccess; a successful reply with null data means
        // no comment exists yet, so the button offers to add one instead of modifying it.
        mViewModel.myGameCommentData.observe(this) {
            it.run {
                if (code == HTTP_SUCCESS) {
                    if (data == null) {
                        mBinding.tvAddComment.text = getString(R.string.game_detail_add_comment)
                    } else {
                        mBinding.tvAddComment.text = getString(R.string.game_detail_modify_comment)
                    }
                }
            }
        }

        // setData only requests this when the detail says the game has a coupon bag; the same
        // holds for the gift list below with the gift bag flag.
        mViewModel.gameDetailCouponSummaryData.observe(this) {
            if (isHttpSuccess(it, isDismissLoading = false)) {
                mBinding.layoutGameDetailHead.setCouponSummary(it.data)
            }
        }

        mViewModel.giftListData.observe(this) {
            if (isHttpSuccess(it, isDismissLoading = false)) {
                mBinding.layoutGameDetailHead.setGiftData(it.data)
            }
        }
    }

    /**
     * The pop cannot be dismissed and its confirm action finishes the activity, so the user can
     * only leave the page; a null message becomes an empty string.
     */
    private fun showNoPermissionPop(message: String?) {
        PopUtil.showConfirmPop(this, message ?: "", {
            finish()
        }, canDismiss = false)
    }

    override fun initView() {
        super.initView()
        initFakeRechargeCountDown()
        fullScreen(mBinding.viewNavigationBar)
        // Registering with Aria is what lets the generated proxy receive task callbacks for this
        // activity; the config allows up to five concurrent tasks.
        Aria.download(this).register()
        Aria.get(this).downloadConfig.setConvertSpeed(true).setMaxSpeed(0).setMaxTaskNum(5)
        // Paired with unregister in onDestroy; the @Subscribe handlers below are only called
        // between the two.
        EventBus.getDefault().register(this)
        setListener()
        // All of these views share onClick, which branches on the clicked view or its id.
        addViewListener(
            this, listOf(
                mBinding.ivBack,
                mBinding.ivCollect,
                mBinding.tvRecharge,
                mBinding.pbProgress,
                mBinding.tvAddComment,
                mBinding.tvClickToReserve,
                mBinding.tvReserved,
                mBinding.tvCallService,
                mBinding.flFloatCallService,
                mBinding.clGuide
            )
        )
    }

    /**
     * With an intent present, the detail request and the recharge-notice fetch start together; the
     * loading dialog is dismissed by the detail observer path.
     */
    override fun initData(intent: Intent?) {
        super.initData(intent)
        if (intent != null) {
            showLoadingDialog()
            getData()
            getFakeRechargeData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sees every touch before child views do and always passes it on: dragging down more than
     * 100px from the press point slides the floating service button fully in, and any other move
     * slides it 70dp right. For example, a press at y 500 then a move to 620 gives 120 and shows
     * it, while a move to 550 hides it.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按下
                pressY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.y - pressY > 100f) {
                    // 显示
                    mBinding.flFloatCallService.pivotX = mBinding.flFloatCallService.width.toFloat()
                    mBinding.flFloatCallService.pivotY = 0f
                    mBinding.flFloatCallService.animate().translationX(0f)
                } else {
                    // 收起
                    mBinding.flFloatCallService.pivotX = mBinding.flFloatCallService.width.toFloat()
                    mBinding.flFloatCallService.pivotY = 0f
                    mBinding.flFloatCallService.animate().translationX(70f.dp2px())
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    private fun setListener() {
        mBinding.srlGameDetail.setEnableLoadMore(false)
        // Pull-to-refresh only reloads the detail; load-more is disabled because the page has no
        // paging.
        mBinding.srlGameDetail.setOnRefreshListener {
            getData()
        }
        mBinding.layoutGameDetailHead.setListener(object : OnGameDetailChangeListener {
            override fun onGameDetailChange() {
                // The head layout's content changes its height, so the scroll thresholds are
                // measured again.
                initScrollData()
            }
        })
        mBinding.vpGame.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Page 1 is the comment list, which gets the comment bottom bar; page 0 gets the
            // content bar.
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    mBinding.llBottomComment.visibility = View.VISIBLE
                    mBinding.llBottomContent.visibility = View.GONE
                } else {
                    mBinding.llBottomComment.visibility = View.GONE
                    mBinding.llBottomContent.visibility = View.VISIBLE
                }
            }
        })
        // Below startAlphaY the title background is transparent, above endAlphaY it is opaque with
        // the game name shown, and in between alpha rises linearly. At 3x density, with start
        // 900px and end 1440px, scrollY 1170 gives (1170 - 900) / 540 = 0.5.
        mBinding.nsvGameDetail.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY < startAlphaY) {
                mBinding.viewBg.alpha = 0f
                mBinding.tvTitleGameName.visibility = View.GONE
            } else if (scrollY > endAlphaY) {
                mBinding.viewBg.alpha = 1f
                mBinding.tvTitleGameName.visibility = View.VISIBLE
            } else {
                mBinding.tvTitleGameName.visibility = View.GONE
                val alpha: Float = (scrollY - startAlphaY).toFloat() / (endAlphaY - startAlphaY)
                mBinding.viewBg.alpha = alpha
            }
            // flTab2 appears once the scroll reaches scrollHeight, which is the head layout height
            // minus the title bar height.
            if (scrollHeight > scrollY) {
                mBinding.flTab2.visibility = View.GONE
            } else {
                mBinding.flTab2.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        // The guide overlay and the back button work without login; every other click below
        // redirects to login first when nobody is signed in.
        if (v == mBinding.clGuide) {
            mBinding.clGuide.visibility = View.GONE
            return
        }
        if (v == mBinding.ivBack) {
            UserActionUtil.uploadAction(
                UserActionEnum.BACK_EVENT,
                pageName = this.javaClass.simpleName
            )
            finish()
            return
        }

        if (UserUtil.isNotLogin()) {
            LoginActivity.start(this)
            return
        }
        when (v?.id) {
            R.id.iv_collect -> {
                // 收藏
                mGameDetailBean?.run {
                    // Removing a collection asks for confirmation, while adding one sends the
                    // request at once; either way the UI changes only in the observers.
                    if (hasCollected) {
                        // 已经收藏 展示弹窗
                        PopUtil.showConfirmPop(
                            this@GameDetailActivity,
                            getString(R.string.game_detail_confirm_to_cancel_collect),
                            {
                                UserActionUtil.uploadAction(
                                    UserActionEnum.GAME_DETAIL_UNLIKE,
                                    mGameId,
                                    mGameDetailBean?.gameName
                                )
                                showLoadingDialog()
                                mViewModel.cancelCollectGame(mGameDetailBean?.id ?: "")
                            }
                        )
                    } else {
                        // 未收藏 收藏
                        showLoadingDialog()
                        UserActionUtil.uploadAction(
                            UserActionEnum.GAME_DETAIL_LIKE,
                            mGameId,
                            mGameDetailBean?.gameName
                        )
                        mViewModel.collectGame(mGameDetailBean?.id ?: "")
                    }
                }
            }

            R.id.tv_recharge -> {
                // 充值
                UserActionUtil.uploadAction(
                    UserActionEnum.GAME_DETAIL_RECHARGE,
                    mGameId,
                    mGameDetailBean?.gameName
                )
                // Without a loaded bean the recharge button does nothing; the pop reports
                // no-permission replies back through the same blocking pop used for code 10704.
                mGameDetailBean?.also {
                    XPopup.Builder(this)
                        .asCustom(
                            IWantRechargePop(
                                this,
                                it,
                                mLinkId,
                                object : IWantRechargePop.OnNoPermissionListener {
                                    override fun onNoPermission(message: String) {
                                        showNoPermissionPop(message)
                                    }
                                })
                        ).show()
                }
            }

            R.id.pb_progress -> {
                // 下载
                if (mTaskId < 0) {
                    mGameDetailBean?.run {
                        val downloadPackages =
                            downloadPackages?.filter { it.stopNewUserUse == 0 }?.toMutableList()

                        if (downloadPackages.isNullOrEmpty()) {
                            getString(R.string.toast_no_data_to_download).showToast()
                            return
                        }

                        UserActionUtil.uploadAction(
                            UserActionEnum.GAME_DETAIL_DOWNLOAD,
                            mGameId,
                            mGameDetailBean?.gameName
                        )

                        XPopup.Builder(this@GameDetailActivity)
                            .asCustom(
                                DownloadGamePop(
                                    this@GameDetailActivity, this, downloadPackages,
                                    object : DownloadGamePop.OnClickDownloadListener {
                                        override fun onClickDownload(url: String, gamePackageId: String) {
                                            // Refuses a new download while DownloadApkUtil.urlMaps
                                            // holds 50 or more entries.
                                            if (DownloadApkUtil.urlMaps.size() >= 50) {
                                                getString(R.string.download_task_full).showToast()
                                                return
                                            }
                                            startDownload(url, gamePackageId)
                                        }
                                    })
                            ).show()
                    }
                } else {
                    // 已有任务 继续或暂停
                    val target = Aria.download(this).load(mTaskId)
                    DownloadApkUtil.startDownloadOrPause(target)
                }
            }

            R.id.tv_add_comment -> {
                UserActionUtil.uploadAction(
                    UserActionEnum.GAME_DETAIL_TO_COMMENT,
                    mGameId,
                    mGameDetailBean?.gameName
                )
                // A null value means no reply has arrived, so the editor opens empty; otherwise
                // the reply's data, which may be null, is passed as the comment to edit.
                val myCommentData = mViewModel.myGameCommentData.value
                if (myCommentData == null) {
                    AddGameCommentActivity.start(this, mGameId)
                } else {
                    AddGameCommentActivity.start(this, mGameId, commentBean = myCommentData.data)
                }
            }

            R.id.tv_click_to_reserve -> {
                // 预约
                showLoadingDialog()
                UserActionUtil.uploadAction(
                    UserActionEnum.GAME_DETAIL_RESERVED,
                    mGameId,
                    mGameDetailBean?.gameName
                )
                mViewModel.reserveGame(mGameDetailBean?.id ?: "")
            }

            // Cancelling a reservation asks for confirmation first; the view swap happens in
            // cancelReserveGameData's observer.
            R.id.tv_reserved -> {
                // 取消预约
                PopUtil.showConfirmPop(
                    this,
                    getString(R.string.pop_confirm_to_cancel_reserve),
                    {
                        showLoadingDialog()
                        UserActionUtil.uploadAction(
                            UserActionEnum.GAME_DETAIL_UNRESERVED,
                            mGameId,
                            mGameDetailBean?.gameName
                        )
                        mViewModel.cancelReserveGame(mGameDetailBean?.id ?: "")
                    }
                )
            }

            R.id.tv_call_service, R.id.fl_float_call_service -> {
                // 悬浮 联系客服
                gotoChat()
            }
        }
    }

    /**
     * A URL that is not http or https only shows a pop. Otherwise an existing task id is toggled,
     * or a new task is started and its returned id is kept so later clicks toggle it.
     */
    private fun startDownload(url: String, gamePackageId: String) {
        if (!URLUtil.isNetworkUrl(url)) {
            PopUtil.showConfirmPop(
                this, "不是有效的下载链接, 请联系客服", {}
            )
            return
        }

        if (mTaskId > 0) {
            val target = Aria.download(this).load(mTaskId)
            DownloadApkUtil.startDownloadOrPause(target)
        } else {
            mTaskId = DownloadApkUtil.startDownloadTask(
                url,
                mGameDetailBean?.id ?: "",
                mGameDetailBean?.gameName ?: "",
                mGameDetailBean?.attIcons ?: "",
                gamePackageId
            )
        }
    }

    private fun getData() {
        mViewModel.getGameDetail(mGameId, mPackageId, mLinkId)
    }

    /**
     * The bean is stored even when null, so a failed or empty reply clears it, but the views are
     * only updated when it is non-null.
     */
    private fun setData(gameDetailBean: GameDetailBean?) {
        mGameDetailBean = gameDetailBean
        gameDetailBean?.run {
            mBinding.srlGameDetail.visibility = View.VISIBLE
            mBinding.tvTitleGameName.text = gameName
            initViewPagerAdapter(this)
            mBinding.layoutGameDetailHead.run {
                visibility = View.VISIBLE
                setData(gameDetailBean, mBinding.ivCover.height)
            }
            initScrollData()
            mBinding.ivCover.loadImg(background)
            setCollect(hasCollected)

            // 游戏是否在架 1是
            if (isOnShelf == 1) {
                // 显示 引导
                if (!MMKVUtil.decodeBool("first_show_game_detail_recharge")) {
                    MMKVUtil.encode("first_show_game_detail_recharge", true)
                    mBinding.clGuide.visibility = View.VISIBLE
                }

                // 显示 充值 and 下载条
                mBinding.llReserved.visibility = View.GONE
                mBinding.llRecharge.visibility = View.VISIBLE

                // 是否支持充值
                if (discount?.rechargeable == true) {
                    if (discount?.downloadable == true) {
                        // 可下载 可以充值
                        mBinding.tvGuideContent.text =
                            getString(R.string.game_detail_guide_with_recharge)
                        mBinding.tvRecharge.visibility = View.VISIBLE
                        mBinding.pbProgress.visibility = View.VISIBLE
                        mBinding.tvCallService.visibility = View.GONE
                    } else {
                        // 不可下载 可以充值
                        mBinding.tvGuideContent.text =
                            getString(R.string.game_detail_guide_with_recharge)
                        mBinding.tvRecharge.visibility = View.VISIBLE
                        mBinding.pbProgress.visibility = View.GONE
                        mBinding.tvCallService.visibility = View.VISIBLE
                        mBinding.tvCallService.text = "联系客服下载游戏"
                    }
                } else {
                    if (discount?.downloadable == true) {
                        // 可下载 不可以充值
                        mBinding.tvGuideContent.text =
                            getString(R.string.game_detail_guide_without_recharge)
                        mBinding.tvRecharge.visibility = View.GONE
                        mBinding.pbProgress.visibility = View.VISIBLE
                        mBinding.tvCallService.visibility = View.VISIBLE
                        mBinding.tvCallService.text = "联系客服领取折扣"
                    } else {
                        // 不可下载 不可以充值
                        mBinding.tvGuideContent.text =
                            getString(R.string.game_detail_guide_without_recharge)
                        mBinding.tvRecharge.visibility = View.GONE
                        mBinding.pbProgress.visibility = View.GONE
                        mBinding.tvCallService.visibility = View.VISIBLE
                        mBinding.tvCallService.text = "联系客服领取折扣"
                    }
                }
            } else {
                // 显示 预约
                mBinding.llReserved.visibility = View.VISIBLE
                mBinding.llRecharge.visibility = View.GONE

                // The reserve bar shows exactly one of the two buttons, matching isReserved.
                if (isReserved) {
                    mBinding.tvClickToReserve.visibility = View.GONE
                    mBinding.tvReserved.visibility = View.VISIBLE
                } else {
                    mBinding.tvClickToReserve.visibility = View.VISIBLE
                    mBinding.tvReserved.visibility = View.GONE
                }
            }

            // Picks up a download started earlier: the first package whose URL is a key in urlMaps
            // supplies the task id, and the bar shows that task's current state and percent. This
            // checks gamePackages, while the download pop lists downloadPackages.
            gamePackages?.firstOrNull {
                DownloadApkUtil.urlMaps.containsKey(it.attUrlPackage)
            }?.apply {
                mTaskId = DownloadApkUtil.urlMaps[attUrlPackage]?.id ?: -1
                if (mTaskId > 0) {
                    mBinding.pbProgress.setProgress(
                        Aria.download(this@GameDetailActivity).load(mTaskId).taskState,
                        Aria.download(this@GameDetailActivity).load(mTaskId).percent
                    )
                }
            }

            if (hascouponbag) {
                // The coupon summary is requested for every package id of the game.
                mViewModel.getGameDetailCouponSummary(
                    GameCouponRequest(mGameId, gamePackages?.map { it.gamePackageId })
                )
            }

            if (hasgiftbag) {
                mViewModel.getGiftList(mGameId)
            }
        }
    }

    /**
     * The heights are read 500 ms after the call, so they reflect the layout at that moment. For
     * example, a head of 1200px and a title bar of 150px give scrollHeight 1050.
     */
    private fun initScrollData() {
        mBinding.layoutGameDetailHead.postDelayed({
            scrollHeight = mBinding.layoutGameDetailHead.height - mBinding.viewBg.height
            startAlphaY = 300.dp2px()
            endAlphaY = startAlphaY + 180.dp2px()
        }, 500)
    }

    /**
     * The comment tab title embeds the comment count through get99Plus.
     */
    private fun getCommentText(it: GameDetailBean) =
        SpannableString(getString(R.string.game_rb_comment, it.comments.get99Plus()))

    /**
     * The first call binds both tab layouts to the pager once. Later calls, for example after a
     * refresh, drop the old adapter and views, then build fresh fragments and titles.
     */
    private fun initViewPagerAdapter(gameDetailBean: GameDetailBean) {
        if (mBinding.vpGame.adapter == null) {
            mBinding.tabLayout1.initText()
            mBinding.tabLayout2.initText()
            mBinding.tabLayout1.setupWithViewPager(mBinding.vpGame)
            mBinding.tabLayout2.setupWithViewPager(mBinding.vpGame)
        } else {
            mBinding.vpGame.removeAllViews()
            mBinding.vpGame.adapter = null
        }

        val titles = mutableListOf<CharSequence>(
            getString(R.string.game_rb_detail),
            getCommentText(gameDetailBean)
        )

        val detailFragment = GameDetailFragment.newInstance(mGameId)
        gameDetailFragment = detailFragment
        val commentListFragment = GameCommentListFragment.newInstance(mGameId)
        gameCommentListFragment = commentListFragment

        val fragments =
            listOf<BaseViewModelFragment<*>>(detailFragment, commentListFragment)
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate the fragments.
        mBinding.vpGame.offscreenPageLimit = fragments.size
        mBinding.vpGame.adapter = BaseViewPagerFragmentAdapter(
            supportFragmentManager, fragments,
            titles
        )
    }

    private fun setCollect(isCollect: Boolean) {
        if (isCollect) {
            mBinding.tvCollect.text = getString(R.string.game_detail_collected)
            mBinding.ivCollect.setImageResource(R.drawable.ic_game_detail_collect_yes)
        } else {
            mBinding.tvCollect.text = getString(R.string.game_detail_collect)
            mBinding.ivCollect.setImageResource(R.drawable.ic_game_detail_collect_no)
        }
    }

    /**
     * Does nothing until a detail is loaded; the chat screen gets the game's id, name and icons.
     */
    private fun gotoChat() {
        mGameDetailBean?.also {
            ChatActivity.start(
                this,
                ChatGameBean(it.id, it.gameName, it.attIcons),
                1
            )
        }
    }

    /**
     * Builds its own Retrofit client with 20 s timeouts and the shared header interceptor instead
     * of going through the view model. Any exception only shows an error toast, and the result is
     * simply stored for the countdown loop to pick up on its next tick.
     */
    private fun getFakeRechargeData() {
        lifecycleScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                throwable.showErrorToast()
            }
        ) {
            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.readTimeout(20L, TimeUnit.SECONDS)
            clientBuilder.writeTimeout(20L, TimeUnit.SECONDS)
            clientBuilder.connectTimeout(20L, TimeUnit.SECONDS)
            clientBuilder.addInterceptor(RequestHeaderInterceptor())
            val apiService = Retrofit.Builder()
                .baseUrl(HttpUrlUtil.BASE_HTTP_URL)
                .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                .client(clientBuilder.build())
                .build()
                .create(RetrofitApi::class.java)
            val fakeRechargeData = apiService.getFakeRechargeData(mGameId)
            mFakeRechargeList = fakeRechargeData.data
        }
    }

    /**
     * The flow emits ticks on the IO dispatcher with a random delay between them, while collection
     * runs in lifecycleScope, so the loop stops when the activity is destroyed. Ticks before the
     * list arrives, or with an empty list, do nothing.
     */
    private fun initFakeRechargeCountDown() {
        lifecycleScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
            }
        ) {
            flow {
                for (time: Long in 1..Long.MAX_VALUE) {
                    emit(time)
                    delay(getRandomSecond())
                }
            }
                .flowOn(Dispatchers.IO)
                .collect {
                    try {
                        mFakeRechargeList?.takeIf { it.size > 0 }
                            ?.also {
                                // Each tick increments the counter: odd values hide the notice,
                                // even values show entry (index / 2) % size. With 3 entries,
                                // values 2, 4, 6 and 8 show entries 1, 2, 0 and 1.
                                mFakeRechargeIndex++
                                setFakeRechargeData(
                                    it[((mFakeRechargeIndex / 2) % it.size)].costInfo,
                                    mFakeRechargeIndex % 2 == 0
                                )
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }

    internal fun setFakeRechargeData(fakeRechargeInfo: String?, isShow: Boolean) {
        if (isShow) {
            mBinding.tvFakeRechargeNotice.visibility = View.VISIBLE
            mBinding.tvFakeRechargeNotice.text = fakeRechargeInfo
        } else {
            mBinding.tvFakeRechargeNotice.visibility = View.GONE
        }
    }

    /**
     * An even counter gives a wait of 3000 to 9000 ms in whole seconds, because the upper bound 10
     * is exclusive; an odd counter gives 3000 ms.
     */
    internal fun getRandomSecond(): Long {
        return if (mFakeRechargeIndex % 2 == 0) {
            Random.nextLong(3L, 10L) * 1000
        } else {
            3000L
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeLogin(event: LoginSuccessEvent) {
        // Reloads the detail after login so user-specific fields such as collected and reserved
        // are current.
        getData()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentEvent(event: AddCommentSuccessEvent) {
        // Refreshes the comment list in place without rebuilding the pager.
        gameCommentListFragment?.refresh()
    }

    fun onWait(task: DownloadTask?) {
        LogUtil.w("下载---onWait")
        // Each callback below ignores tasks that do not belong to this game's packages, because
        // Aria reports every task to the registered activity.
        if (task != null && isGameDownloading(task)) {
            mBinding.pbProgress.setProgress(task.downloadEntity.state, task.percent)
        }
    }

    fun onTaskStart(task: DownloadTask?) {
        LogUtil.w("下载---onTaskStart")
        if (task != null && isGameDownloading(task)) {
            mBinding.pbProgress.setProgress(task.downloadEntity.state, task.percent)
        }
    }

    fun onTaskRunning(task: DownloadTask?) {
        LogUtil.w("进度:${task?.convertSpeed}--完成时间：${task?.downloadEntity?.completeTime}")
        if (task != null && isGameDownloading(task)) {
            // Running and complete callbacks adopt the task's id, so a matching download started
            // elsewhere becomes the one the progress bar toggles.
            if (mTaskId != task.entity?.id) {
                mTaskId = task.entity?.id ?: -1
            }
            mBinding.pbProgress.setProgress(task.downloadEntity.state, task.percent)
        }
    }

    fun onTaskStop(task: DownloadTask?) {
        LogUtil.w("onTaskStop--------")
        if (task != null && isGameDownloading(task)) {
            mBinding.pbProgress.setProgress(task.downloadEntity.state, task.percent)
        }
    }

    fun onTaskComplete(task: DownloadTask?) {
        LogUtil.w("下载完成--------")
        if (task != null && isGameDownloading(task)) {
            if (mTaskId != task.entity?.id) {
                mTaskId = task.entity?.id ?: -1
            }
            mBinding.pbProgress.setProgress(task.downloadEntity.state, task.percent)
        }
    }

    fun onTaskFail(task: DownloadTask?, e: Exception?) {
        LogUtil.w("下载失败==============")
        if (task != null && isGameDownloading(task)) {
            mBinding.pbProgress.setProgress(task.downloadEntity.state, task.percent)
        }
    }

    /**
     * True when any package URL of the loaded game equals the task's key; false when no detail is
     * loaded or it has no packages.
     */
    private fun isGameDownloading(task: DownloadTask) =
        mGameDetailBean?.gamePackages?.any {
            it.attUrlPackage == task.downloadEntity?.key
        } ?: false

    companion object {
        /**
         * Records the GAME_DETAIL user action unless needUserAction is false, even when mContext
         * is null and nothing is started; the extra keys match the names of the activityIntent
         * properties above.
         */
        fun startActivity(
            mContext: Context?,
            gameId: String?,
            packageId: String? = null,
            linkId: String? = null,
            itemView: View? = null,
            needUserAction: Boolean = true,
        ) {
            if (needUserAction) {
                UserActionUtil.uploadAction(
                    UserActionEnum.GAME_DETAIL,
                    gameId
                )
            }
            val intent = Intent(mContext, GameDetailActivity::class.java)
            intent.putExtra("mGameId", gameId)
            intent.putExtra("mPackageId", packageId)
            intent.putExtra("mLinkId", linkId)
            mContext?.startActivity(intent)
        }
    }
}
