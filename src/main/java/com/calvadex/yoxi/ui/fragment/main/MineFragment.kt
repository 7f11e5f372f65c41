/*
 * Shows the signed-in user's personal page: a header, plus a tabbed ViewPager2 holding four
 * game-list child fragments (download, collect, reserve, account). When the user is logged in, the
 * page asks BaseAppViewModel for the user's info. The observer stores the result through UserUtil
 * and redraws the header. EventBus login and profile-change events trigger the same fetch, and a
 * login also makes each child list refresh. The view binding is cleared in onDestroyView, so every
 * view access is null-safe and does nothing once the view is gone.
 */
package com.calvadex.yoxi.ui.fragment.main

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.base.BaseViewPagerFragmentAdapter2
import com.calvadex.yoxi.databinding.FragmentMineBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.fragment.game.MyCollectGameFragment
import com.calvadex.yoxi.ui.fragment.game.MyDownloadGameFragment
import com.calvadex.yoxi.ui.fragment.game.MyGameAccountFragment
import com.calvadex.yoxi.ui.fragment.game.MyReserveGameFragment
import com.base.bean.enumb.UserActionEnum
import com.base.bean.eventbus.LoginSuccessEvent
import com.base.bean.eventbus.ModifyUserMsgEvent
import com.base.bean.response.message.UnReadMessageCountBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ui.BaseViewModelFragment
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseViewModelFragment<BaseAppViewModel>(R.layout.fragment_mine) {
    /**
     * Holds a value only from onCreateView until onDestroyView. Every use goes through ?. so late
     * callbacks cannot touch a destroyed view.
     */
    private var mBinding: FragmentMineBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentMineBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    /**
     * Created once per MineFragment instance. These are the same objects handed to the pager in
     * initMyGame, so subscribeLogin refreshes the pages actually on screen.
     */
    private val collectGameFragment = MyCollectGameFragment()
    private val gameAccountFragment = MyGameAccountFragment()
    private val reserveGameFragment = MyReserveGameFragment()
    private val downloadGameFragment = MyDownloadGameFragment()

    override fun initView() {
        super.initView()
        initMyGame()
        // EventBus throws if an already-registered subscriber registers again. The check keeps a
        // second initView (for example after the view is recreated) from failing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Posting waits for layout, so the header has a real height instead of 0. For example,
        // with headHeight 300 px, an offset of -300 or lower makes the tab strip white, and
        // anything from -299 to 0 leaves it transparent.
        mBinding?.layoutHead?.post {
            val headHeight = mBinding?.layoutHead?.height ?: 0
            mBinding?.appBarLayout?.addOnOffsetChangedListener { _, verticalOffset ->
                if (-verticalOffset >= headHeight) {
                    mBinding?.clTabLayout?.setBackgroundColor(Color.WHITE)
                } else {
                    mBinding?.clTabLayout?.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Logged-out users get no user-info request.
        if (!UserUtil.isNotLogin()) getUserMsg()
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    private fun getUserMsg() {
        // Sends the stored user's id, or an empty string when no user is stored.
        mViewModel.getUserInfoById(UserUtil.getUserInfo()?.id ?: "")
    }

    override fun initObserve() {
        mViewModel.apply {
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume
            // on a new view.
            userInfoData.observe(viewLifecycleOwner) {
                if (isHttpSuccess(it)) {
                    UserUtil.saveUserInfo(it.data)
                    mBinding?.layoutHead?.setUserData()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header reflects a login or logout that happened on another
        // screen.
        mBinding?.layoutHead?.setLoginStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeLogin(event: LoginSuccessEvent) {
        // Reloads the user and all four tab lists after a login.
        getUserMsg()
        downloadGameFragment.refresh()
        collectGameFragment.refresh()
        reserveGameFragment.refresh()
        gameAccountFragment.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeLogin(event: ModifyUserMsgEvent) {
        // Reloads user info only when the event's needLogin is false; otherwise the event is
        // ignored here.
        if (!event.needLogin)
            getUserMsg()
    }

    //初始化我的游戏
    private fun initMyGame() {
        // The order must match titleList, because the same position indexes both the pages and the
        // tab titles.
        val fragmentList = listOf(
            downloadGameFragment,
            collectGameFragment,
            reserveGameFragment,
            gameAccountFragment
        )
        // A limit equal to the page count (4) keeps every page alive once it has been created.
        mBinding?.vpMyGame?.offscreenPageLimit = fragmentList.size
        mBinding?.vpMyGame?.adapter = BaseViewPagerFragmentAdapter2(requireActivity(), fragmentList)
        val titleList = listOf(
            getString(R.string.my_game_download),
            getString(R.string.my_game_collect),
            getString(R.string.my_game_reserve),
            getString(R.string.my_game_account)
        )
        mBinding?.let { binding ->
            TabLayoutMediator(binding.tabLayout, binding.vpMyGame
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = titleList[position]
            }.attach()
        }

        // Each page selection reports a MINE_MY_GAME_TAB action that carries the selected tab's
        // title.
        mBinding?.vpMyGame?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                UserActionUtil.uploadAction(
                    enum = UserActionEnum.MINE_MY_GAME_TAB,
                    resourceName = titleList[position])
            }
        })
    }

    fun setUnReadChatCount(unReadChatCountBean: UnReadMessageCountBean?) {
        // Passes the count, including null, straight to the header.
        mBinding?.layoutHead?.setUnReadChatCount(unReadChatCountBean)
    }

    fun gotoMyGame(){
        // Index 0 is the download list, the first entry in fragmentList.
        mBinding?.vpMyGame?.currentItem = 0
    }
}
