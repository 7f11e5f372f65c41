/*
 * Bottom popup shown before a first recharge, with a user-protocol link and a got-it button. The
 * view binding is created from popupImplView in onCreate and cleared in dismiss. mBinding may
 * therefore only be read between those two calls, or its !! throws. Got-it dismisses the popup and
 * then opens RechargeInputAccountActivity with intentBean.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context

import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.PopFirstRechargeNoticeBinding
import com.calvadex.yoxi.ui.activity.recharge.RechargeInputAccountActivity
import com.calvadex.yoxi.ui.activity.webview.TextViewActivity
import com.base.bean.enumb.AgreementType
import com.base.bean.intent.GameRechargeBean
import com.base.library.ext.toHtml
import com.lxj.xpopup.core.BottomPopupView

/**
 * 首笔充值提示
 */
class FirstRechargeNoticePop(
    context: Context,
    private val intentBean: GameRechargeBean,
    private val rechargeOperationType: Int,
) : BottomPopupView(context) {
    private var _mBinding: PopFirstRechargeNoticeBinding? = null
    /**
     * Non-null view over _mBinding, valid only while the popup is bound.
     */
    private val mBinding get() = _mBinding!!
    override fun onCreate() {
        super.onCreate()
        _mBinding = PopFirstRechargeNoticeBinding.bind(popupImplView)
        // The resource string is converted with toHtml before display, so any markup in it is
        // rendered as styled text.
        mBinding.tvUserProtocol.text = context.resources.getString(R.string.recharge_notice_user_protocol).toHtml()
        mBinding.tvUserProtocol.setOnClickListener {
            TextViewActivity.start(context, AgreementType.USER_PROTOCOL.index)
        }
        mBinding.tvGotIt.setOnClickListener {
            dismissWith {
                RechargeInputAccountActivity.startActivity(context, intentBean)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_first_recharge_notice
    }

    override fun dismiss() {
        // Nulling the binding after super.dismiss drops this popup's reference to its bound views.
        super.dismiss()
        _mBinding = null
    }
}
