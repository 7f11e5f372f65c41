/*
 * Hosts a tab layout over a ViewPager whose only page is MainDiscussListForCheckFragment, under
 * the tab title "社区". The activity-scoped MainViewModel is supplied to the base class, but this
 * fragment observes nothing from it.
 */
package com.calvadex.yoxi.ui.fragment.main.check

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.base.BaseViewPagerFragmentAdapter
import com.calvadex.yoxi.databinding.FragmentMainForCheckBinding
import com.calvadex.yoxi.http.viewmodel.MainViewModel
import com.base.library.ui.BaseViewModelFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.ui.delegate.ViewBindingProperty

class MainForCheckFragment: BaseViewModelFragment<MainViewModel>(R.layout.fragment_main_for_check) {
    // Binds the fragment's root view; dialog fragments use their own property type
    private val mBinding: FragmentMainForCheckBinding by
        if ((this as Fragment) is DialogFragment) {
            DialogFragmentViewBindingProperty { fragment: Fragment ->
                FragmentMainForCheckBinding.bind(fragment.requireView())
            } as ViewBindingProperty<Fragment, FragmentMainForCheckBinding>
        } else {
            FragmentViewBindingProperty { fragment: Fragment ->
                FragmentMainForCheckBinding.bind(fragment.requireView())
            } as ViewBindingProperty<Fragment, FragmentMainForCheckBinding>
        }

    override fun getViewModel(): MainViewModel {
        return ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        initViewPager()
    }

    private fun initViewPager() {
        // setupWithViewPager listens for adapter changes, so tabs are built once the adapter below
        // is assigned.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        // Pages are created with childFragmentManager so they are nested in this fragment's
        // lifecycle; the fragment list and title list must match in length and order.
        mBinding.viewPager.adapter = BaseViewPagerFragmentAdapter(
            childFragmentManager,
            mutableListOf(
                MainDiscussListForCheckFragment.newInstance()
            ),
            listOf("社区"))
    }

    /**
     * Left empty because nothing here reacts to MainViewModel data.
     */
    override fun initObserve() {

    }
}
