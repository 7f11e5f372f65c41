/*
 * Shows a bottom sheet that asks the user to accept the user protocol and privacy policy. Agree
 * and disagree taps are reported to the supplied callback. The binding exists only from onCreate
 * until dismiss. Agree goes through only when the checkbox is ticked. The two agreement links open
 * the text screen with the matching agreement index.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.PopAppPrivacyBinding
import com.calvadex.yoxi.ui.activity.webview.TextViewActivity
import com.calvadex.yoxi.util.callback.OnPrivacyClickCallback
import com.base.bean.enumb.AgreementType
import com.base.library.ext.showToast
import com.lxj.xpopup.core.BottomPopupView

class AppPrivacyPop(
    context: Context, private val callback: OnPrivacyClickCallback
) : BottomPopupView(context) {

    /**
     * The nullable field backs the non-null getter below. The getter throws if it is used before
     * onCreate binds it or after dismiss clears it.
     */
    private var _mBinding: PopAppPrivacyBinding? = null
    private val mBinding get() = _mBinding!!

    override fun onCreate() {
        super.onCreate()
        _mBinding = PopAppPrivacyBinding.bind(popupImplView)
        mBinding.tvAgree.setOnClickListener {
            // An unchecked box shows a toast built by putting the two agreement names into the
            // prompt string, and the callback is not called.
            if (mBinding.cbAgree.isChecked) {
                callback.onAgreeClick()
            } else {
                context.getString(
                    R.string.app_privacy_please_agree,
                    context.getString(R.string.login_agree_item_user_protocol),
                    context.getString(R.string.login_agree_item_privacy_policy)
                ).showToast()
            }
        }
        mBinding.tvDisagree.setOnClickListener {
            // The popup does not dismiss itself here or on agree, so closing it is left to the
            // callback.
            callback.onDisagreeClick()
        }
        mBinding.tvUserProtocol.setOnClickListener {
            TextViewActivity.start(
                context, AgreementType.USER_PROTOCOL.index
            )
        }
        mBinding.tvPrivacyPolicy.setOnClickListener {
            TextViewActivity.start(
                context, AgreementType.PRIVACY_POLICY.index
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_app_privacy
    }

    override fun dismiss() {
        super.dismiss()
        // The binding is cleared after the base dismissal starts, so later use of mBinding fails
        // fast.
        _mBinding = null
    }
}
