/*
 * A base header for a game detail screen that handles clicks on its gift, coupon and open-server
 * views using the game held in mGameDetailBean. Each click passes a fast-click guard and then a
 * login check, which sends logged-out users to the login screen instead. Only after both checks
 * does the view id choose the tracking event and the screen to open.
 */
package com.calvadex.yoxi.widget.game

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameCouponListActivity
import com.calvadex.yoxi.ui.activity.game.GameDetailMoreZoneActivity
import com.calvadex.yoxi.ui.activity.game.gift.GameGiftListActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.game.GameDetailBean
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import java.util.ArrayList

/**
 * 游戏详情头部base类
 */
abstract class BaseGameDetailHead @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Read on every click. While it is null, the gift and coupon screens still open with an empty
     * or null id, and the open-server branch does nothing.
     */
    protected var mGameDetailBean: GameDetailBean? = null

    override fun onClick(v: View?) {
        // Repeated taps inside the ClickUtil window are dropped before any tracking or navigation.
        if (ClickUtil.isFastClick()) {
            return
        }
        if (UserUtil.isNotLogin()) {
            LoginActivity.start(context)
            return
        }
        when (v?.id) {
            R.id.tv_gift_entrance -> {
                //礼包点击埋点：[游戏页礼包]
                UserActionUtil.uploadAction(
                    UserActionEnum.GAME_DETAIL_GIFT, mGameDetailBean?.id, mGameDetailBean?.gameName
                )
                GameGiftListActivity.start(context, mGameDetailBean?.id ?: "")
            }
            R.id.view_coupon -> {
                // Collects the gamePackageId of each package in order and passes the ids to the
                // coupon list. The list is empty when there are no packages.
                val list = arrayListOf<String>()
                mGameDetailBean?.gamePackages?.forEach {
                    list.add(it.gamePackageId)
                }
                //优惠券点击埋点
                UserActionUtil.uploadAction(
                    UserActionEnum.GAME_DETAIL_COUPON, mGameDetailBean?.id, mGameDetailBean?.gameName
                )
                GameCouponListActivity.start(context, mGameDetailBean?.id, list)
            }
            //更多开服
            R.id.iv_game_open_type_more, R.id.tv_game_open_type -> {
                mGameDetailBean?.apply {
                    // The more-servers screen opens only when there are at least two start
                    // entries. One entry, or none, makes the tap do nothing.
                    if ((gameStarts?.size ?: 0) > 1) {
                        //多区埋点：[游戏开服信息更多开服]
                        UserActionUtil.uploadAction(
                            UserActionEnum.GAME_DETAIL_MORE_OPEN_TYPE, id, gameName
                        )
                        GameDetailMoreZoneActivity.start(
                            context, gameStarts as? ArrayList<GameDetailBean.GameStart>
                        )
                    }
                }
            }
        }
    }
}
