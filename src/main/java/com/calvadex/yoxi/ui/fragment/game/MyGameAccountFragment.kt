/*
 * Shows the signed-in user's game accounts as a paged, pull-to-refresh list built on the shared
 * list fragment base. Data moves in one loop: getListData asks the fragment-scoped view model for
 * page mCurrentPage, the view model publishes into myGameAccountListData, and the observer hands
 * each result to updateData. Login state controls two things: whether lazyLoad fetches at all,
 * and, on every resume, whether the list or the login panel is visible. refresh lets a host
 * restart paging from the first page.
 */
package com.calvadex.yoxi.ui.fragment.game

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.MyGameAccountListAdapter
import com.calvadex.yoxi.databinding.FragmentMyGameBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.request.base.BasePageRequest
import com.base.bean.response.game.MyGameAccountBean
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.ui.delegate.ViewBindingProperty
import com.base.library.util.UserUtil
import com.base.library.widget.LayoutEmptyMyGame
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *@des   我的游戏账号
 */
class MyGameAccountFragment :
    BaseViewModelListFragment<BaseAppViewModel, MyGameAccountBean>(R.layout.fragment_my_game) {

    // Dialog fragments and plain fragments use different binding delegates
    private val mBinding: FragmentMyGameBinding by if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty { fragment: DialogFragment ->
            FragmentMyGameBinding.bind(fragment.requireView())
        } as ViewBindingProperty<MyGameAccountFragment, FragmentMyGameBinding>
    } else {
        FragmentViewBindingProperty { fragment: Fragment ->
            FragmentMyGameBinding.bind(fragment.requireView())
        } as ViewBindingProperty<MyGameAccountFragment, FragmentMyGameBinding>
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed and is
     * added again with each new view. It never writes into a binding whose view is gone.
     */
    override fun initObserve() {
        mViewModel.myGameAccountListData.observe(viewLifecycleOwner) {
            updateData(it)
        }
    }

    override fun getViewModel(): BaseAppViewModel {
        // Scoping to this fragment gives it a view model instance of its own, so its account list
        // is not shared with sibling fragments.
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }


    override fun initView() {
        super.initView()
        // Items are spaced by the layout_spacing dimension; the true flag is passed straight to
        // RecycleViewDecoration.
        mBinding.rvList.addItemDecoration(
            RecycleViewDecoration(
                resources.getDimensionPixelSize(R.dimen.layout_spacing), true
            )
        )
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // A logged-out user triggers no request, so the list stays empty until refresh or another
        // load runs after sign-in.
        if (!UserUtil.isNotLogin()) {
            getListData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Visibility is checked on every resume so that coming back from a login screen swaps the
        // login panel for the list. This block only toggles views; it does not load data.
        if (UserUtil.isNotLogin()) {
            mBinding.srlList.visibility = View.GONE
            mBinding.nsvLogin.visibility = View.VISIBLE
        } else {
            mBinding.srlList.visibility = View.VISIBLE
            mBinding.nsvLogin.visibility = View.GONE
        }
    }

    override fun getListData() {
        // mCurrentPage is the paging counter held by the base fragment. Here it is only read, and
        // refresh sets it back to 1.
        mViewModel.getMyGameAccountList(
            BasePageRequest(
                mCurrentPage
            )
        )
    }

    override fun initAdapter(): BaseQuickAdapter<MyGameAccountBean, BaseViewHolder> {
        return MyGameAccountListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.rvList
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.srlList
    }

    /**
     * The getter builds a new empty-state view on every access. Its text says there are no game
     * accounts yet.
     */
    override val emptyView: View get() {
        return LayoutEmptyMyGame(requireContext()).apply {
            setText("暂无游戏账号")
        }
    }

    fun refresh() {
        // Resetting to 1 before the load makes the request ask for the first page instead of the
        // next page of the current paging.
        mCurrentPage = 1
        getListData()
    }

}
