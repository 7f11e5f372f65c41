/*
 * Shows a newly issued game account. The account goes in its own field and the password is
 * formatted into a notice string, with one button to copy the account and one to close.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.PopNewGameAccountBinding
import com.base.bean.response.game.GameAccountBean
import com.base.library.ext.copyToClipboard
import com.lxj.xpopup.core.CenterPopupView

class NewGameAccountPop(
	mContext: Context,
	private val mBean: GameAccountBean?
) : CenterPopupView(mContext) {

	private var _mBinding: PopNewGameAccountBinding? = null
	private val mBinding get() = _mBinding!!

	override fun onCreate() {
		super.onCreate()
		_mBinding = PopNewGameAccountBinding.bind(popupImplView)
		// A null bean does not throw here, because every read uses a safe call.
		mBinding.tvAccount.text = mBean?.account
		mBinding.tvNotice.text =
			context.getString(R.string.game_detail_new_account_notice, mBean?.password)
		initListener()
	}

	override fun getImplLayoutId() = R.layout.pop_new_game_account

	override fun dismiss() {
		super.dismiss()
		_mBinding = null
	}

	private fun initListener() {
		mBinding.apply {
			tvCopy.setOnClickListener {
				// Only the account is copied, not the password.
				context.copyToClipboard(mBean?.account)
			}
			tvOk.setOnClickListener {
				dismiss()
			}
		}
	}

}
