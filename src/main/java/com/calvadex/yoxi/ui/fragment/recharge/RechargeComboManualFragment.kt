/*
 * Handles manual exchange, where the user types one plan name and an amount. The typed amount is
 * parsed into a BigDecimal and pushed into the activity-scoped totalMoney on every edit and again
 * on resume. getComboList turns the two fields into a single combo after checking that neither is
 * blank.
 */
package com.calvadex.yoxi.ui.fragment.recharge

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.FragmentRechargeComboManualBinding
import com.calvadex.yoxi.http.viewmodel.RechargeSelectComboViewModel
import com.base.bean.response.recharge.RechargeComboListBean
import com.base.library.ext.showToast
import com.base.library.ui.BaseViewModelFragment
import com.base.library.ui.delegate.viewBindingFragment
import java.math.BigDecimal

/**
 * <pre>
 *     desc   : 充值弹窗-选择套餐-手动兑换
 * </pre>
 */
class RechargeComboManualFragment : BaseViewModelFragment<RechargeSelectComboViewModel>(
    R.layout.fragment_recharge_combo_manual) {

    private val mBinding by viewBindingFragment(FragmentRechargeComboManualBinding::bind)

    override fun initView() {
        super.initView()

        mBinding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A blank or unparsable entry sets the total to 0. For example, "." becomes 0 and "
            // 12.5 " becomes 12.5.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mViewModel.totalMoney.value = BigDecimal(0)
                } else {
                    mViewModel.totalMoney.value = s.toString().trim().toBigDecimalOrNull() ?: BigDecimal(0)
                }
            }
        })
    }

    /**
     * totalMoney is shared with the automatic fragment, so the total is re-published from this
     * field whenever this fragment comes back to the front.
     */
    override fun onResume() {
        super.onResume()

        if (mBinding.etAmount.text.isNullOrEmpty()) {
            mViewModel.totalMoney.value = BigDecimal(0)
        } else {
            mViewModel.totalMoney.value =
                mBinding.etAmount.text.toString().trim().toBigDecimalOrNull() ?: BigDecimal(0)
        }
    }

    override fun getViewModel(): RechargeSelectComboViewModel {
        return ViewModelProvider(requireActivity()).get(RechargeSelectComboViewModel::class.java)
    }

    override fun initObserve() {

    }

    /**
     * 获取套餐数据
     */
    fun getComboList(): List<RechargeComboListBean> {
        val planName = mBinding.etPlan.text.toString().trim()
        val amount = mBinding.etAmount.text.toString().trim()
        // The amount is checked before the plan name, so only one toast appears at a time. The
        // amount is not checked as a number here.
        if (amount.isEmpty()) {
            showToast(getString(R.string.toast_recharge_combo_manual_money_not_null))
            return emptyList()
        }
        if (planName.isEmpty()) {
            showToast(getString(R.string.toast_recharge_combo_manual_plan_not_null))
            return emptyList()
        }
        // The price keeps the trimmed text as typed, not the parsed BigDecimal.
        return listOf(RechargeComboListBean(name = planName, price = amount))
    }
}
