/*
 * Shows the signed-in user's collected games in a paged list, or a login prompt when no user is
 * signed in. Loading starts in lazyLoad only for a logged-in user, and getListData sends the base
 * class's current page number. The observer hands each response to updateData. An event bus
 * subscriber, registered in initView and removed in onDestroy, resets to page 1 and reloads
 * whenever collected games change, and refresh does the same for outside callers.
 */
package com.calvadex.yoxi.ui.fragment.game

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.MyGameListAdapter
import com.calvadex.yoxi.databinding.FragmentMyGameBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.eventbus.CollectGameChangedEvent
import com.base.bean.eventbus.MainPageScrollEvent
import com.base.bean.request.base.BasePageRequest
import com.base.bean.response.game.GameListBean
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.util.UserUtil
import com.base.library.widget.LayoutEmptyMyGame
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的收藏游戏
 */
class MyCollectGameFragment :
    BaseViewModelListFragment<BaseAppViewModel, GameListBean>(R.layout.fragment_my_game) {
    // Binds the view lazily; dialog fragments use their own property type
    private val mBinding: FragmentMyGameBinding by
        if ((this as Fragment) is DialogFragment) {
            DialogFragmentViewBindingProperty<Fragment, FragmentMyGameBinding> { fragment: Fragment ->
                FragmentMyGameBinding.bind(fragment.requireView())
            }
        } else {
            FragmentViewBindingProperty<Fragment, FragmentMyGameBinding> { fragment: Fragment ->
                FragmentMyGameBinding.bind(fragment.requireView())
            }
        }

    override fun initObserve() {
        mViewModel.myCollectGameListData.observe(viewLifecycleOwner) {
            // Responses go straight to the base class's updateData with no filtering or error
            // handling here.
            updateData(it)
        }
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this)[BaseAppViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        // The isRegistered check stops a repeated initView, such as after the view is recreated,
        // from registering the same subscriber twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Without a signed-in user no request is sent, and the login prompt set up in onResume
        // stands in for the list.
        if (!UserUtil.isNotLogin()) {
            getListData()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so signing in or out elsewhere is reflected when the user
        // returns. It only switches visibility and does not fetch data.
        if (UserUtil.isNotLogin()) {
            mBinding.srlList.visibility = View.GONE
            mBinding.nsvLogin.visibility = View.VISIBLE
        } else {
            mBinding.srlList.visibility = View.VISIBLE
            mBinding.nsvLogin.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView, so the fragment stops receiving change
        // events once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun getListData() {
        // The page number comes from mCurrentPage, which the base class keeps; both reload paths
        // below set it to 1 first so the list starts over.
        mViewModel.getMyCollectGameList(BasePageRequest(mCurrentPage))
    }

    override fun initAdapter(): BaseQuickAdapter<GameListBean, BaseViewHolder> {
        return MyGameListAdapter()
    }

    override fun getRecyclerView(): RecyclerView = mBinding.rvList

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.srlList

    override val emptyView: View get() {
        // A new empty view is built each time the property is read. Tapping it posts
        // MainPageScrollEvent(1) for another subscriber to handle.
        return LayoutEmptyMyGame(requireContext()).apply {
            setText("点击收藏好游戏")
            setOnEmptyClickListener {
                EventBus.getDefault().post(MainPageScrollEvent(1))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribe(event: CollectGameChangedEvent) {
        // The subscription's thread mode delivers this on the main thread, so the reload starts
        // there.
        mCurrentPage = 1
        getListData()
    }

    fun refresh() {
        mCurrentPage = 1
        getListData()
    }
}
