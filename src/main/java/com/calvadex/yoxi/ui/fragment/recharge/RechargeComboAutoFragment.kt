/*
 * Keeps the editable list of recharge combos for automatic top-up. Editor activities return a
 * chosen or edited combo to one of two result callbacks, which either replace the matching row or
 * append a new one. Every change to the rows recomputes the adapter amount into the view model's
 * totalMoney. The "add combo" button is hidden while any row exists and reappears when the list is
 * emptied.
 */
package com.calvadex.yoxi.ui.fragment.recharge

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.recharge.RechargeSelectComboListAdapter
import com.calvadex.yoxi.databinding.FragmentRechargeComboAutoBinding
import com.calvadex.yoxi.http.viewmodel.RechargeSelectComboViewModel
import com.calvadex.yoxi.ui.activity.recharge.manual.RechargeOfficialComboListActivity
import com.calvadex.yoxi.ui.activity.recharge.manual.RechargePersonalComboActivity
import com.calvadex.yoxi.util.callback.SelectComboTypeListener
import com.calvadex.yoxi.widget.xpopup.SelectComboTypePop
import com.base.bean.response.recharge.RechargeComboListBean
import com.base.library.ext.showToast
import com.base.library.ui.BaseViewModelFragment
import com.base.library.ui.delegate.viewBindingFragment
import com.base.library.util.ClickUtil
import com.lxj.xpopup.XPopup

/**
 * <pre>
 *     desc   : 充值弹窗-选择套餐-自动充值
 * </pre>
 */
class RechargeComboAutoFragment : BaseViewModelFragment<RechargeSelectComboViewModel>(
    R.layout.fragment_recharge_combo_auto) {

    /**
     * Bound through the view-binding delegate, so it is only usable while the fragment's view
     * exists.
     */
    private val mBinding by viewBindingFragment(FragmentRechargeComboAutoBinding::bind)
    /**
     * Passed to the official combo list screen and defaults to empty until setGameId is called.
     */
    private var mGameId = ""
    private val mAdapter by lazy {
        RechargeSelectComboListAdapter()
    }

    /**
     * Receives the official-combo result. An empty or missing "content" extra appends the returned
     * bean. Otherwise the row whose id equals "content" is replaced and the total is recomputed.
     * If no row matches, nothing changes.
     */
    private val mAutoResult = createActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getParcelableExtra<RechargeComboListBean>("bean")?.let { bean ->
                val content = it.data?.getStringExtra("content")
                if (content.isNullOrEmpty()) {
                    addComboData(bean)
                } else {
                    mAdapter.data.forEachIndexed { index, rechargeComboListBean ->
                        if (content == rechargeComboListBean.id) {
                            mAdapter.setData(index, bean)
                            mViewModel.totalMoney.value = mAdapter.getAmount()
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the personal-combo result. It matches on the returned bean's own id, so an edited
     * combo replaces its row and an unknown id is appended.
     */
    private val mManualResult = createActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getParcelableExtra<RechargeComboListBean>("bean")?.let { bean ->
                var hasData = false
                mAdapter.data.forEachIndexed { index, rechargeComboListBean ->
                    if (rechargeComboListBean.id == bean.id) {
                        hasData = true
                        mAdapter.setData(index, bean)
                        mViewModel.totalMoney.value = mAdapter.getAmount()
                    }
                }
                if(!hasData) {
                    addComboData(bean)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.rvComboList.adapter = mAdapter
        mBinding.tvAddCombo.setOnClickListener {
            showComboPop()
        }
        // Rapid repeat taps are dropped by ClickUtil. Type 2 rows reopen the personal editor with
        // the bean, type 1 rows reopen the official list with the row id, and any other type does
        // nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (ClickUtil.isFastClick()) return@setOnItemClickListener
            val bean = mAdapter.getItem(position)
            if (bean.type == 2) {
                RechargePersonalComboActivity.start(requireContext(), mManualResult, bean)
            } else if (bean.type == 1) {
                RechargeOfficialComboListActivity.start(requireContext(), mGameId, mAutoResult, bean.id)
            }
        }
        mAdapter.addChildClickViewIds(R.id.tv_delete)
        // Deleting a row goes through initAddCombo, so the add button and the total follow the new
        // count.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_delete) {
                mAdapter.removeAt(position)
                initAddCombo()
            }
        }
    }

    /**
     * Scoped to the host activity, so this fragment and the manual fragment share one view model
     * and one totalMoney.
     */
    override fun getViewModel(): RechargeSelectComboViewModel {
        return ViewModelProvider(requireActivity()).get(RechargeSelectComboViewModel::class.java)
    }

    /**
     * 添加数据
     */
    private fun addComboData(bean: RechargeComboListBean) {
        // Adding a row always leaves at least one item, so the add button is hidden and 1 is
        // passed to setComboListSize.
        mAdapter.addData(bean)
        mBinding.tvAddCombo.visibility = View.GONE
        mViewModel.setComboListSize(1)
        mViewModel.totalMoney.value = mAdapter.getAmount()
    }

    /**
     * 判断是否显示添加套餐按钮
     */
    private fun initAddCombo() {
        // For example, removing the last of two rows hides nothing more, but removing the only row
        // shows the button again and reports size 0.
        if (mAdapter.itemCount > 0) {
            mBinding.tvAddCombo.visibility = View.GONE
        } else {
            mBinding.tvAddCombo.visibility = View.VISIBLE
        }
        mViewModel.setComboListSize(mAdapter.itemCount)
        mViewModel.totalMoney.value = mAdapter.getAmount()
    }

    /**
     * 获取套餐数据
     */
    fun getComboList(): List<RechargeComboListBean> {
        // A row counts as filled if either price or name is non-empty. When none qualify, a toast
        // is shown and an empty list is returned.
        val list = mAdapter.data.filter {
            it.price.isNotEmpty() || it.name.isNotEmpty()
        }
        if(list.isEmpty()) {
            showToast(getString(R.string.toast_recharge_combo_as_least_one_complete))
        }
        return list
    }

    /**
     * 填充套餐数据
     */
    fun setComboList(lists: MutableList<RechargeComboListBean>) {
        // Replaces the adapter's contents with the caller's list. initAddCombo then syncs the
        // button, the size and the total.
        mAdapter.setNewInstance(lists)
        mViewModel.totalMoney.value = mAdapter.getAmount()
        initAddCombo()
    }

    fun setGameId(gameId: String?) {
        mGameId = gameId ?: ""
    }

    /**
     * 展示弹窗
     */
    fun showComboPop() {
        // The popup offers two paths. Both open their editor with no existing bean, so a result
        // returned through them is treated as a new or matched combo.
        XPopup.Builder(context).asCustom(
            SelectComboTypePop(requireContext(), object : SelectComboTypeListener {
                override fun onSelectOfficial() {
                    RechargeOfficialComboListActivity.start(requireContext(), mGameId, mAutoResult)
                }

                override fun onSelectPersonal() {
                    RechargePersonalComboActivity.start(requireContext(), mManualResult)
                }
            })
        ).show()
    }
}
