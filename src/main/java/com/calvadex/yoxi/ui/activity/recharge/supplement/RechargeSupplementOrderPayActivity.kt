/*
 * Shows a payment screen for an existing supplementary recharge order, where the user picks WeChat
 * or Alipay and pays. initData fills the price, remark and combo total from the intent beans and
 * stores the game bean in a base-class field. The pay button asks the view model for pay data by
 * order number, and gotoPay passes that data to the chosen SDK call. The result hooks then close
 * this screen and open a success or failure screen with both beans.
 */
package com.calvadex.yoxi.ui.activity.recharge.supplement

import android.content.Context
import android.content.Intent
import android.view.View
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.RechargeComboPayAdapter
import com.calvadex.yoxi.databinding.ActivityRechargeSupplementOrderPayBinding
import com.calvadex.yoxi.http.viewmodel.RechargeSelectComboViewModel
import com.calvadex.yoxi.ui.activity.base.BasePayActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargeManualPayFailedActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargeManualPaySuccessActivity
import com.base.bean.bundle.ComboPayIntentBean
import com.base.bean.intent.GameRechargeBean
import com.base.bean.request.AliPayRequest
import com.base.library.ext.addViewListener
import com.base.library.ext.bigDecimal
import com.base.library.ui.delegate.viewBinding
import com.base.library.util.ClickUtil
import java.math.BigDecimal

class RechargeSupplementOrderPayActivity : BasePayActivity(), View.OnClickListener {

  companion object {
    /**
     * The "bean" and "bean2" keys must match the ones read in initData; a null context launches
     * nothing.
     */
    fun startActivity(
      context: Context?,
      money: String?,
      gameBean: GameRechargeBean?,
      comboBean: ComboPayIntentBean?
    ) {
      context?.startActivity(
        Intent(context, RechargeSupplementOrderPayActivity::class.java).putExtra("content", money)
          .putExtra("bean", gameBean).putExtra("bean2", comboBean)
      )
    }
  }

  private val mBinding by viewBinding(ActivityRechargeSupplementOrderPayBinding::bind)

  private var comboPayIntentBean: ComboPayIntentBean? = null

  override fun getLayoutId(): Int = R.layout.activity_recharge_supplement_order_pay

  override fun initView() {
    super.initView()
    addViewListener(this, listOf<View>(mBinding.llWechatPay, mBinding.llAliPay, mBinding.tvPay))
  }

  override fun initData(intent: Intent?) {
    super.initData(intent)
    if (intent == null) return
    // Stored in the inherited field so gotoPay and the result screens use the same bean; without a
    // "bean" extra the price and remark keep their layout defaults.
    gameRechargeBean = intent.getParcelableExtra("bean")
    comboPayIntentBean = intent.getParcelableExtra("bean2")
    gameRechargeBean?.let {
      mBinding.layoutGame.setData(it)

      // Splits the amount at the dot: "12.5" shows 12 and 5, "30" shows 30 and 00, and an empty
      // string shows 0 and 00.
      mBinding.tvPayMoneyInteger.text =
        if (it.discountPayMoney.isEmpty()) "0" else it.discountPayMoney.split(".")[0]
      mBinding.tvPayMoneyDecimal.text =
        if (it.discountPayMoney.isEmpty()) "00"
        else if (it.discountPayMoney.contains(".")) it.discountPayMoney.split(".")[1] else "00"
      nowDiscount = if (it.isFirstRecharge) it.firstRechargeDiscount else it.continueRechargeDiscount

      mBinding.tvSupplementOrderMoney.text = getString(R.string.common_rmb_with_price, it.discountPayMoney)
      mBinding.tvSupplementOrderRemark.text = it.supplementOrderRemark
    }
    comboPayIntentBean?.let {
      mBinding.rvComboList.adapter = RechargeComboPayAdapter(it.comboList.toMutableList())
      // Totals count times price over all combos with BigDecimal, so 2 × 9.90 plus 1 × 5 gives
      // 24.80 without float rounding; an empty list folds to 0.
      mBinding.tvComboManualAmount.text =
          getString(R.string.common_rmb) + it.comboList.map {
        it.count.toString().bigDecimal().multiply(it.price.bigDecimal())
      }.fold(BigDecimal(0)) { acc, bigDecimal ->
        acc.add(bigDecimal)
      }
    }

  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.ll_wechat_pay -> {
        mPayType = 2
        mBinding.llAliPay.setSelectStatus(false)
        mBinding.llWechatPay.setSelectStatus(true)
        return
      }
      R.id.ll_ali_pay -> {
        mPayType = 1
        mBinding.llAliPay.setSelectStatus(true)
        mBinding.llWechatPay.setSelectStatus(false)
        return
      }
    }
    // Pay-method taps return above, so only the pay button is throttled against fast repeat
    // clicks.
    if (ClickUtil.isFastClick()) return
    when (v?.id) {
      R.id.tv_pay -> {
        showLoadingDialog()

        // Any pay type other than 2 goes to Alipay; a null order number is still sent in the
        // request.
        if (mPayType == 2) {
          mViewModel.wechatPay(AliPayRequest(gameRechargeBean?.orderNo))
        } else {
          mViewModel.aliPay(AliPayRequest(gameRechargeBean?.orderNo))

        }
      }
    }
  }

  override fun payDiscountChanged() {

  }

  override fun gotoPay() {
    super.gotoPay()

    // Reads the response the view model has already stored for the chosen method; a missing
    // response passes null into the SDK call.
    if (mPayType == 2) {
      val wechatPayData = mViewModel.wechatPayData.value
      wechatPay(wechatPayData?.data?.order)
    } else {
      val aliPayData = mViewModel.aliPayData.value
      aliPay(aliPayData?.data?.orderStr)
    }
  }

  // mPayType  1:支付宝，2：微信
  override fun gotoPaySuccessActivity() {
    super.gotoPaySuccessActivity()
    // Finishing first takes this payment page off the back stack before the result screen opens.
    finish()
    RechargeManualPaySuccessActivity.startActivity(this, gameRechargeBean, comboPayIntentBean)
  }

  override fun gotoPayFailedActivity() {
    super.gotoPayFailedActivity()
    finish()
    // The failure screen also gets the current time in milliseconds.
    RechargeManualPayFailedActivity.startActivity(this, gameRechargeBean, comboPayIntentBean, System.currentTimeMillis())

  }
}
