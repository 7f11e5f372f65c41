/*
 * Lists the games the user has recharged, through the same paged-list loop: getListData requests
 * page mCurrentPage, the view model fills myRechargeGameListData, and the observer passes each
 * result to updateData. Unlike the account and reservation lists, it takes its view model from the
 * host activity and loads on lazyLoad without checking login. It also adds no item decoration and
 * no custom empty view.
 */
package com.calvadex.yoxi.ui.fragment.game

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.MyGameListAdapter
import com.calvadex.yoxi.databinding.FragmentRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.request.base.BasePageRequest
import com.base.bean.response.game.GameListBean
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.ui.delegate.ViewBindingProperty
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *@des   我的充值游戏
 */
class MyRechargeGameFragment :
    BaseViewModelListFragment<BaseAppViewModel, GameListBean>(R.layout.fragment_recycler_view) {

    // Dialog fragments and plain fragments use different binding delegates
    private val mBinding: FragmentRecyclerViewBinding by if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty { fragment: DialogFragment ->
            FragmentRecyclerViewBinding.bind(fragment.requireView())
        } as ViewBindingProperty<MyRechargeGameFragment, FragmentRecyclerViewBinding>
    } else {
        FragmentViewBindingProperty { fragment: Fragment ->
            FragmentRecyclerViewBinding.bind(fragment.requireView())
        } as ViewBindingProperty<MyRechargeGameFragment, FragmentRecyclerViewBinding>
    }

    /**
     * Observing with viewLifecycleOwner keeps delivery inside the view's lifetime, so updateData
     * only runs while rvList exists.
     */
    override fun initObserve() {
        mViewModel.myRechargeGameListData.observe(viewLifecycleOwner) {
            updateData(it)
        }
    }

    /**
     * Because the owner is the activity, myRechargeGameListData outlives this fragment's own
     * recreation while the activity lives. Any other caller of getMyRechargeGameList on that same
     * instance also pushes results into this list.
     */
    override fun getViewModel(): BaseAppViewModel {
        // Shared with the host activity
        return ViewModelProvider(requireActivity()).get(BaseAppViewModel::class.java)
    }

    /**
     * This override only defers to the base setup.
     */
    override fun initView() {
        super.initView()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The load runs regardless of login state, and no login panel is shown for this list.
        getListData()
    }

    override fun getListData() {
        // Only the page number is sent; the request carries no filter.
        mViewModel.getMyRechargeGameList(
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


}
