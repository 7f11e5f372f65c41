/*
 * Shows a repeat-order offer with message text and old and new discount values, and passes the
 * user's choice to the callback. Close only dismisses, while contact-service and order-again
 * dismiss first and call the callback once the popup has gone.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import android.view.View
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.PopOneMoreOrderMessageBinding
import com.calvadex.yoxi.util.callback.OneMoreOrderClickListener
import com.base.library.util.ClickUtil
import com.lxj.xpopup.core.CenterPopupView

class OneMoreOrderMessagePop(
	context: Context,
	private val mMessage: String?,
	private val oldDiscount: String?,
	private val newDiscount: String?,
	private val callback: OneMoreOrderClickListener
) : CenterPopupView(context), View.OnClickListener {

	private var _mBinding: PopOneMoreOrderMessageBinding? = null
	private val mBinding get() = _mBinding!!

	override fun onCreate() {
		super.onCreate()
		_mBinding = PopOneMoreOrderMessageBinding.bind(popupImplView)

		mMessage?.apply {
			// The message is split on '|'. "A|B|C" puts A in the first line and B in the second,
			// and C is dropped. With no '|', only the first line is set.
			val list = split("|")
			mBinding.tvContent1.text = list[0]
			if (list.size > 1) {
				mBinding.tvContent2.text = list[1]
			}
		}
		mBinding.tvOldDiscount.text = oldDiscount
		mBinding.tvNewDiscount.text = newDiscount

		mBinding.apply {
			ivClose.setOnClickListener(this@OneMoreOrderMessagePop)
			tvCallService.setOnClickListener(this@OneMoreOrderMessagePop)
			tvOneMoreOrder.setOnClickListener(this@OneMoreOrderMessagePop)
		}
	}

	override fun getImplLayoutId() = R.layout.pop_one_more_order_message

	override fun dismiss() {
		super.dismiss()
		_mBinding = null
	}

	override fun onClick(v: View) {
		// Rapid repeat taps are ignored so a callback does not fire twice.
		if (ClickUtil.isFastClick()) {
			return
		}
		if (v == mBinding.ivClose) {
			dismiss()
		} else if (v == mBinding.tvCallService) {
			// 联系客服

			dismissWith {
				callback.gotoChat()
			}
		} else if (v == mBinding.tvOneMoreOrder) {
			// 一键下单

			dismissWith {
				callback.oneMoreOrder()
			}
		}
	}

}
