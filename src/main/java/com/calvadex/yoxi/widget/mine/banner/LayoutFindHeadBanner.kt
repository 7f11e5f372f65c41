/*
 * A header carousel view that pairs a large, effectively endless banner pager with a smaller game
 * pager and a background image. setData fills the main pager with 101 copies of the list, and
 * fills the game pager with the list framed by a copy of its last item in front and its first item
 * behind. Callbacks on the main pager fade and swap the background, move the game pager in step,
 * and report the selected item to a listener. An AutoLoopTask posted on this view advances the
 * main pager every five seconds; it starts on attach and touch release and stops on detach and
 * touch down. A background request loads fake recharge notices, which are shown now and then when
 * the pager settles.
 */
package com.calvadex.yoxi.widget.mine.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.calvadex.yoxi.adapter.main.BannerAdapter
import com.calvadex.yoxi.adapter.main.BannerGameAdapter
import com.calvadex.yoxi.databinding.LayoutFindHeadBannerBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.util.callback.OnBannerPageChangeListener
import com.base.bean.response.main.FakeRechargeBean
import com.base.bean.response.main.MainTopBean
import com.base.library.ext.loadImg
import com.base.library.ext.setNextItemWithDuration
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LayoutFindHeadBanner @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, set, defStyleAttr) {

    /**
     * Inflated into this layout with attachToRoot true, and first touched by initBanner during
     * init, so the child views exist from construction on.
     */
    private val mBinding by lazy {
        LayoutFindHeadBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val mBannerAdapter = BannerAdapter()
    private val mBannerGameAdapter = BannerGameAdapter()
    /**
     * The same instance is posted by start, removed by stop and reposted by the task itself, so
     * removeCallbacks always finds the pending run.
     */
    private var mLoopTask = AutoLoopTask(this)
    /**
     * The length of one copy of the list. getRealPosition divides by it, and it stays 0 until
     * setData receives a non-empty list.
     */
    private var mBannerSize: Int = 0
    private var mFakeRechargeList: List<FakeRechargeBean>? = null
    private var mFakeRechargeIndex = 0

    private var mBannerPageChangeListener: OnBannerPageChangeListener? = null
    private val bannerItemCount: Int
        get() = mBannerSize

    init {
        initBanner()
        getFakeRechargeData()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    /**
     * Autoplay pauses while a finger is down and restarts on release or cancel, but only when user
     * input is enabled. Every event is still passed to super, so the pagers keep receiving
     * touches.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!mBinding.vpBanner.isUserInputEnabled) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                stop()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                start()
            }

            else -> {}
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun getFakeRechargeData() {
        // The request runs on the IO dispatcher and only stores its result; the page-scroll
        // callback reads it later. On any exception the list stays null, and no notice is ever
        // shown.
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
            try {
                // Builds a Retrofit instance with its own OkHttp client for this single call, with
                // 20-second read, write and connect timeouts and the request header interceptor.
                val retrofit = Retrofit.Builder().baseUrl(HttpUrlUtil.BASE_HTTP_URL)
                    .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                    .client(OkHttpClient.Builder().apply {
                        readTimeout(20, TimeUnit.SECONDS)
                        writeTimeout(20, TimeUnit.SECONDS)
                        connectTimeout(20, TimeUnit.SECONDS)
                        addInterceptor(RequestHeaderInterceptor())//请求头注入
                    }.build())
                    .build()
                val api = retrofit.create(RetrofitApi::class.java)

                //获取假充值数据
                val response = api.getFakeRechargeData("").data as List<FakeRechargeBean>
                mFakeRechargeList = response

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initBanner() {
        mBinding.vpBannerGame.adapter = mBannerGameAdapter
        mBinding.vpBanner.adapter = mBannerAdapter
        // Both values are captured by the callbacks below. lastPositionOffset reveals the drag
        // direction, and lastPosition holds the previously selected real index.
        var lastPositionOffset = -1f
        var lastPosition = 1
        mBinding.vpBanner.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Folds the offset so the alpha is 1 at rest and 0 halfway through a swipe. For
                // example, 0.25 folds to 0.75 and gives alpha 0.5, while 0.5 gives alpha 0.
                val offset = if (positionOffset > 0.5f) positionOffset else 1 - positionOffset
                mBinding.ivTopBg.alpha = 2 * (offset - 0.5f)
                val realPosition = getRealPosition(position)
                // When the offset is falling, the background switches to the current item's image
                // once the offset enters the 0.4 bucket. When it is rising, the background
                // switches to the next item's image at the 0.5 bucket, where alpha is near 0. The
                // next index wraps to 0 past the end of the list.
                if (lastPositionOffset > positionOffset) {
                    if ((10 * positionOffset).toInt() == 4) {
                        val realPos =
                            if (realPosition < 0) mBannerAdapter.itemCount - 2 - 1 else realPosition
                        mBinding.ivTopBg.loadImg(
                            (mBannerAdapter.getItem(realPos) as MainTopBean.BannerBean).attImage
                        )
                    }
                } else {
                    if ((10 * positionOffset).toInt() == 5) {
                        val realPos =
                            if (realPosition + 1 > mBannerAdapter.itemCount - 2 - 1) 0 else realPosition + 1
                        mBinding.ivTopBg.loadImg(
                            (mBannerAdapter.getItem(realPos) as MainTopBean.BannerBean).attImage
                        )
                    }
                }
                lastPositionOffset = positionOffset
                // When the pager is at rest on an item of type 1, a notice appears on roughly half
                // of the settles, chosen by the parity of the current milliseconds. The index
                // advances before use, so with 3 entries the shown entries run 1, 2, 0.
                if (positionOffset == 0f) {
                    val fakeRechargeList = mFakeRechargeList?.takeIf { it.isNotEmpty() } ?: return
                    if ((mBannerAdapter.getItem(realPosition) as MainTopBean.BannerBean).type == 1
                        && System.currentTimeMillis() % 2 == 0L
                    ) {
                        mFakeRechargeIndex++
                        mBinding.tvFakeRechargeNotice.text =
                            fakeRechargeList[mFakeRechargeIndex % fakeRechargeList.size].costInfo
                        mBinding.tvFakeRechargeNotice.visibility = View.VISIBLE
                    }
                }
            }
            override fun onPageScrollStateChanged(state: Int) {
                // Hides the notice as soon as any drag or settle begins.
                if (state != ViewPager2.SCROLL_STATE_IDLE) {
                    mBinding.tvFakeRechargeNotice.visibility = View.GONE
                }
            }
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Maps a copy index back to an index in the original list; with 4 items, position
                // 40 gives 0.
                val realPosition = getRealPosition(position)
                mBannerPageChangeListener?.onBannerPageChange(
                    mBannerAdapter.getItem(realPosition) as MainTopBean.BannerBean
                )
                // The game index is the real index plus 1 because of the leading copy of the last
                // item. On a forward wrap to index 0, the pager moves to the trailing copy of the
                // first item. On a backward wrap to the last index, it moves to the leading slot
                // 0. In both cases the game callback then snaps to the real slot.
                val realPosGame = realPosition + 1
                if (realPosition == 0) {
                    if (lastPosition == 1) {
                        mBinding.vpBannerGame.setNextItemWithDuration(realPosGame, 400)
                    } else {
                        mBinding.vpBannerGame.setNextItemWithDuration(
                            mBannerGameAdapter.itemCount - 1, 400
                        )
                    }
                } else if (realPosition == mBannerSize - 1) {
                    if (lastPosition == mBannerSize - 2) {
                        mBinding.vpBannerGame.setNextItemWithDuration(realPosGame, 400)
                    } else {
                        mBinding.vpBannerGame.setNextItemWithDuration(0, 400)
                    }
                } else {
                    mBinding.vpBannerGame.setNextItemWithDuration(realPosGame, 400)
                }
                lastPosition = realPosition
            }
        })
        mBinding.vpBannerGame.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // When idle on an extra slot, jumps without animation to the real item that slot
                // copies. With 3 items (5 slots), slot 0 goes to 3 and slot 4 goes to 1.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val position = mBinding.vpBannerGame.currentItem
                    if (position == 0) {
                        mBinding.vpBannerGame.setCurrentItem(
                            mBannerGameAdapter.itemCount - 2, false
                        )
                    } else if (position == mBannerGameAdapter.itemCount - 1) {
                        mBinding.vpBannerGame.setCurrentItem(1, false)
                    }
                }
            }
        })
    }

    private fun getRealPosition(position: Int): Int {
        return position % mBannerSize
    }

    fun start() {
        // Removing the task first keeps at most one pending loop run, so repeated start calls do
        // not speed up scrolling.
        stop()
        postDelayed(mLoopTask, 5000L)
    }

    fun stop() {
        removeCallbacks(mLoopTask)
    }

    fun setBannerPageChangeListener(listener: OnBannerPageChangeListener) {
        this.mBannerPageChangeListener = listener
    }

    fun setData(lists: List<MainTopBean.BannerBean>?) {
        // A null or empty list is ignored, and the earlier data stays in place.
        if (lists.isNullOrEmpty()) {
            return
        }
        mBannerSize = lists.size

        val dataList = mutableListOf<MainTopBean.BannerBean>()
        // The inclusive range 0..100 gives 101 copies. Starting at size * 10 leaves ten copies of
        // room to swipe backward. With 4 items this makes 404 pages, and the pager starts at page
        // 40, which is real index 0 and matches the background set from lists[0].
        for (i in 0..100) {
            dataList.addAll(lists)
        }
        mBannerAdapter.setList(dataList)
        mBinding.vpBanner.setCurrentItem(lists.size * 10, false)
        mBinding.ivTopBg.loadImg(
            lists[0].attImage
        )

        val gameDataList = mutableListOf<MainTopBean.BannerBean>()
        gameDataList.add(lists[lists.size - 1])
        gameDataList.addAll(lists)
        gameDataList.add(lists[0])
        mBannerGameAdapter.setList(gameDataList)
        mBinding.vpBannerGame.endFakeDrag()
        // Slot 1 is the first real item, right after the copy of the last one.
        mBinding.vpBannerGame.setCurrentItem(1, false)
    }

    class AutoLoopTask(banner: LayoutFindHeadBanner) : Runnable {
        private val mLoopTime: Long = 5000
        private var reference: WeakReference<LayoutFindHeadBanner>? = null

        init {
            reference = WeakReference(banner)
        }

        /**
         * The weak reference lets the view be collected. When the banner is gone or has no data,
         * the task does not repost, so the loop ends. A next item past the last copy snaps to page
         * 0 without animation, and page 0 is real index 0. Otherwise the task reposts itself after
         * the same five seconds used by start.
         */
        override fun run() {
            val banner = reference?.get()
            if (banner != null) {
                if (banner.bannerItemCount != 0) {
                    val nextItem = banner.mBinding.vpBanner.currentItem + 1
                    if (nextItem >= banner.mBannerAdapter.itemCount) {
                        banner.mBinding.vpBanner.setCurrentItem(0, false)
                    } else {
                        banner.mBinding.vpBanner.setNextItemWithDuration(nextItem, 400)
                    }
                    banner.postDelayed(banner.mLoopTask, mLoopTime)
                }
            }
        }
    }
}
