/*
 * Shows the games the user has reserved as a paged list, using the same request, LiveData and
 * updateData loop as the other game lists, with a fragment-scoped view model. Login gates the
 * first load and, on each resume, switches between the list and the login panel. It also
 * subscribes to ReserveGameEvent through EventBus, so a reservation made elsewhere reloads page 1.
 * The subscription starts in initView and ends in onDestroy. The empty state links to the new-game
 * reservation screen.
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
import com.calvadex.yoxi.ui.activity.game.NewGameReserveActivity
import com.base.bean.eventbus.ReserveGameEvent
import com.base.bean.request.base.BasePageRequest
import com.base.bean.response.game.GameListBean
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.ui.delegate.ViewBindingProperty
import com.base.library.util.UserUtil
import com.base.library.widget.LayoutEmptyMyGame
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@des   我的预约游戏
 */
class MyReserveGameFragment :
    BaseViewModelListFragment<BaseAppViewModel, GameListBean>(R.layout.fragment_my_game) {

    // Dialog fragments and plain fragments use different binding delegates
    private val mBinding: FragmentMyGameBinding by if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty { fragment: DialogFragment ->
            FragmentMyGameBinding.bind(fragment.requireView())
        } as ViewBindingProperty<MyReserveGameFragment, FragmentMyGameBinding>
    } else {
        FragmentViewBindingProperty { fragment: Fragment ->
            FragmentMyGameBinding.bind(fragment.requireView())
        } as ViewBindingProperty<MyReserveGameFragment, FragmentMyGameBinding>
    }

    override fun initObserve() {
        // Results arrive only while the view lifecycle is active, because the observer is bound to
        // viewLifecycleOwner.
        mViewModel.myReserveGameListData.observe(viewLifecycleOwner) {
            updateData(it)
        }
    }

    override fun getViewModel(): BaseAppViewModel {
        // Each instance of this fragment gets its own view model, separate from the
        // activity-scoped one used for recharged games.
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }


    override fun initView() {
        super.initView()

        //注册
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

    }

    override fun lazyLoad() {
        super.lazyLoad()

        // Logged-out users get no request, so nothing is fetched until a later reload.
        if (!UserUtil.isNotLogin()) {
            getListData()
        }

    }

    override fun onResume() {
        super.onResume()

        // Re-evaluated on every resume so that returning after login reveals the list. This block
        // only changes visibility.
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

        //反注册
        EventBus.getDefault().unregister(this)

    }

    override fun getListData() {
        mViewModel.getMyReserveGameList(
            BasePageRequest(
                mCurrentPage
            )
        )
    }

    override fun initAdapter(): BaseQuickAdapter<GameListBean, BaseViewHolder> {
        return MyGameListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.rvList
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.srlList
    }

    /**
     * A fresh empty view is built per access. Its text invites the user to tap and reserve games,
     * and tapping it opens the reservation screen.
     */
    override val emptyView: View get() {
        return LayoutEmptyMyGame(requireContext()).apply {
            setText("点击预约好游戏")
            setOnEmptyClickListener {
                // context is the fragment's nullable context, read at click time rather than when
                // the view is built.
                NewGameReserveActivity.start(context)
            }
        }
    }


    /**
     * MAIN thread mode delivers the event on the main thread, so resetting mCurrentPage and
     * calling the view model happen there whatever thread posted the event. The event's contents
     * are ignored; it only triggers a reload of page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribe(event: ReserveGameEvent) {
        mCurrentPage = 1
        getListData()
    }


    fun refresh() {
        // Same first-page reload as onSubscribe, for callers that hold this fragment directly.
        mCurrentPage = 1
        getListData()
    }

}
