/*
 * Header of the "mine" page that shows the user's identity and unread dots and routes taps to
 * other screens. The tappable views are passed to addViewListener, and their taps are handled in
 * onClick. Callers refresh the display through setLoginStatus and setUnReadChatCount. The
 * online-service dot is set by setUnReadChatCount and also hidden locally when that entry is
 * tapped.
 */
package com.calvadex.yoxi.widget.mine

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.LayoutMineHeadBinding
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.mine.MessageAndNoticeActivity
import com.calvadex.yoxi.ui.activity.mine.SettingActivity
import com.calvadex.yoxi.ui.activity.mine.my.MyCouponListActivity
import com.calvadex.yoxi.ui.activity.mine.my.MyInfoActivity
import com.calvadex.yoxi.ui.activity.mine.my.MyRechargeRecordActivity
import com.calvadex.yoxi.widget.xpopup.CouponExchangeCodePop
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.message.UnReadMessageCountBean
import com.base.library.ext.addViewListener
import com.base.library.ext.loadAvatar
import com.base.library.ext.loadImg
import com.base.library.ui.BaseLibraryActivity
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.lxj.xpopup.XPopup

class LayoutMineHead@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? =  null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Inflated into this view with attachToParent true, and first touched in init, so the children
     * exist before any setter runs.
     */
    private val mBinding by lazy {
        LayoutMineHeadBinding.inflate(LayoutInflater.from(context), this, true)
    }


    init {

        addViewListener(listOf(mBinding.tvMineExchangeCode,mBinding.clUserMsg,mBinding.ivMessage,
            mBinding.ivSetting,mBinding.tvMyVoucher,mBinding.tvMyRechargeRecord,mBinding.tvOnlineService))

    }

    /**
     * The fast-click check runs first, so a quick second tap does nothing. Settings opens whether
     * or not the user is logged in. Every other target opens the login screen while logged out.
     * Only the exchange-code, user-data, message and coupon taps upload a user action.
     */
    override fun onClick(p0: View?) {
        if (ClickUtil.isFastClick()) return
        if (p0 == mBinding.ivSetting) {
            SettingActivity.start(context)
            return
        }
        if (UserUtil.isNotLogin()) {
            LoginActivity.start(context)
        } else {
            when (p0) {
                mBinding.tvMineExchangeCode -> {
                    UserActionUtil.uploadAction(UserActionEnum.MINE_EXCHANGE_CODE)
                    // The cast means this view must sit in a BaseLibraryActivity context, or the
                    // cast throws when the exchange-code entry is tapped.
                    XPopup.Builder(context)
                        .asCustom(CouponExchangeCodePop(context as BaseLibraryActivity,object :
                            CouponExchangeCodePop.OnExchangeCodeCallback{
                            override fun onExchangeCodeSuccess() {

                            }
                        }))
                        .show()
                }
                mBinding.clUserMsg -> {
                    UserActionUtil.uploadAction(UserActionEnum.MINE_USER_DATA)
                    context?.let { it.startActivity(Intent(it, MyInfoActivity::class.java)) }
                }
                mBinding.ivMessage -> {
                    UserActionUtil.uploadAction(UserActionEnum.MINE_MESSAGE_NOTICE)
                    context?.let { it.startActivity(Intent(it, MessageAndNoticeActivity::class.java)) }
                }
                mBinding.tvMyVoucher -> {
                    UserActionUtil.uploadAction(UserActionEnum.MINE_MY_COUPON)
                    context?.let { it.startActivity(Intent(it, MyCouponListActivity::class.java)) }
                }
                mBinding.tvMyRechargeRecord -> {
                    MyRechargeRecordActivity.start(context)
                }
                mBinding.tvOnlineService -> {
                    // The dot is hidden before the chat opens. The next setUnReadChatCount call
                    // shows it again if isIMMessageUnRead is still true.
                    mBinding.viewOnlineServiceUnread.visibility = GONE
                    ChatActivity.start(context,null,15)
                }
            }
        }
    }

    /**
     * Call after login state changes. When logged out, it hides the ID and shows placeholder text
     * and the default avatar. When logged in, it shows the ID row and fills it through
     * setUserData.
     */
    fun setLoginStatus() {
        if (UserUtil.isNotLogin()) {
            mBinding.tvId.visibility = GONE
            mBinding.tvNotLoginNotice.visibility = VISIBLE
            mBinding.tvUsername.text = context.getString(R.string.mine_not_login_username)
            mBinding.tvNotLoginNotice.text = context.getString(R.string.mine_not_login_notice)
            mBinding.ivAvatar.loadImg(R.drawable.ic_default_avatar)
        } else {
            mBinding.tvId.visibility = VISIBLE
            mBinding.tvNotLoginNotice.visibility = GONE

            setUserData()

        }
    }

    /**
     * If getUserInfo returns null, the name and ID are blanked, but the avatar keeps whatever
     * image it last loaded.
     */
    fun setUserData() {
        val userInfo = UserUtil.getUserInfo()
        if (userInfo != null) {
            mBinding.tvUsername.text = userInfo.userNick
            // The ID text is the mine_id_ string resource formatted with shortUniqueKey.
            mBinding.tvId.text = context.getString(R.string.mine_id_,userInfo.shortUniqueKey)
            mBinding.ivAvatar.loadAvatar(userInfo.avatar)
        } else {
            mBinding.tvUsername.text = ""
            mBinding.tvId.text = ""
        }
    }

    /**
     * Each dot follows its own flag, and a null bean hides both. For example,
     * isMessageNotifyUnRead true with isIMMessageUnRead false shows the message dot and hides the
     * online-service dot.
     */
    fun setUnReadChatCount(unReadChatCountBean: UnReadMessageCountBean?) {
        if (unReadChatCountBean != null && unReadChatCountBean.isMessageNotifyUnRead) {
            mBinding.viewMessageUnread.visibility = VISIBLE
        } else {
            mBinding.viewMessageUnread.visibility = GONE
        }
        if (unReadChatCountBean != null && unReadChatCountBean.isIMMessageUnRead) {
            mBinding.viewOnlineServiceUnread.visibility = VISIBLE
        } else {
            mBinding.viewOnlineServiceUnread.visibility = GONE
        }
    }

}
