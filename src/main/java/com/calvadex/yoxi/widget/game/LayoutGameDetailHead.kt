/*
 * The top header of a game detail page. setData fills the background height, name, category,
 * discount, intro, labels, open-server info and screenshot list from a GameDetailBean, and it
 * keeps that bean for onClick. The coupon and gift counts come from their own setters. Taps on the
 * open-type, coupon and gift areas are debounced and gated on login. Each then opens its screen
 * only when the stored bean's data allows it, so nothing opens before setData.
 */
package com.calvadex.yoxi.widget.game

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.GameImageAdapter
import com.calvadex.yoxi.databinding.LayoutGameDetailHeadBinding
import com.calvadex.yoxi.ui.activity.game.GameCouponListActivity
import com.calvadex.yoxi.ui.activity.game.GameDetailMoreZoneActivity
import com.calvadex.yoxi.ui.activity.game.gift.GameGiftListActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.util.callback.OnGameDetailChangeListener
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.game.GameDetailBean
import com.base.bean.response.game.GameDetailCouponSummaryBean
import com.base.bean.response.game.GiftListBean
import com.base.library.ext.addViewListener
import com.base.library.ext.dp2px
import com.base.library.util.ClickUtil
import com.base.library.util.JsonUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.base.library.widget.decoration.RecycleViewDecoration

class LayoutGameDetailHead @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val mBinding by lazy {
        LayoutGameDetailHeadBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Declared above init, so it is already built when init attaches it to the RecyclerView.
     * Kotlin runs initializers in declaration order.
     */
    private val mAdapter = GameImageAdapter()
    private var mCouponBean: GameDetailCouponSummaryBean? = null
    private var mGameDetailBean: GameDetailBean? = null

    private var mListener: OnGameDetailChangeListener? = null


    init {
        // These are the three views that onClick dispatches on.
        this.addViewListener(listOf(mBinding.clCoupon, mBinding.clGift, mBinding.viewOpenTypeBg))

        mBinding.rvGameImage.adapter = mAdapter
        mBinding.rvGameImage.addItemDecoration(RecycleViewDecoration(dp2px(15)))
    }

    override fun onClick(v: View?) {
        if (ClickUtil.isFastClick()) {
            return
        }
        if (UserUtil.isNotLogin()) {
            LoginActivity.start(context)
            return
        }
        when (v) {
            mBinding.viewOpenTypeBg -> {//游戏开服类型
                // The zone list opens only for two or more starts. Zero, one or a null list does
                // nothing, which matches the more-arrow shown in setData. If the list is not an
                // ArrayList, the as? cast hands null to the activity.
                if ((mGameDetailBean?.gameStarts?.size ?: 0) > 1) {
                    UserActionUtil.uploadAction(UserActionEnum.GAME_DETAIL_MORE_OPEN_TYPE, mGameDetailBean?.id, mGameDetailBean?.gameName)
                    GameDetailMoreZoneActivity.start(context, mGameDetailBean?.gameStarts as? ArrayList<GameDetailBean.GameStart>)
                }
            }
            mBinding.clCoupon -> {//优惠券
                if (mGameDetailBean?.hascouponbag == true) {
                    // Collects each package's gamePackageId. A null package list gives an empty
                    // list.
                    val list = arrayListOf<String>().apply {
                        mGameDetailBean?.gamePackages?.forEach {
                            add(it.gamePackageId)
                        }
                    }
                    UserActionUtil.uploadAction(UserActionEnum.GAME_DETAIL_COUPON, mGameDetailBean?.id, mGameDetailBean?.gameName)
                    GameCouponListActivity.start(context, mGameDetailBean?.id, list)
                }
            }
            mBinding.clGift -> {//礼包
                if (mGameDetailBean?.hasgiftbag == true) {
                    // A null id is passed as an empty string.
                    GameGiftListActivity.start(context, mGameDetailBean?.id ?: "")
                }
            }


        }
    }

    fun setData(gameDetailBean: GameDetailBean?, newHeight: Int) {
        mGameDetailBean = gameDetailBean
        gameDetailBean?.apply {
            //设置背景高度
            val layoutParams = mBinding.clMain.layoutParams
            // With no background, the main area gets a fixed 150dp and a black overlay. Otherwise
            // it takes the caller's newHeight with a gradient.
            if (background.isNullOrEmpty()) {
                mBinding.viewGradient.visibility = View.GONE
                mBinding.viewBlack.visibility = View.VISIBLE
                layoutParams.height = dp2px(150)
            } else {
                mBinding.viewGradient.visibility = View.VISIBLE
                mBinding.viewBlack.visibility = View.GONE
                layoutParams.height = newHeight
            }
            // Assigning the params back makes the view request a new layout so the height change
            // applies.
            mBinding.clMain.layoutParams = layoutParams

            mBinding.tvGameName.text = gameName
            mBinding.tvGameCategory.text = showCategory
            // An empty showDiscount hides the whole discount group, including the struck-through
            // original value.
            if (showDiscount.isEmpty()) {
                mBinding.groupDiscount.visibility = View.GONE
            } else {
                mBinding.groupDiscount.visibility = View.VISIBLE
                mBinding.tvDiscount.text = showDiscount

                if (discount?.originDiscount.isNullOrEmpty()) {
                    mBinding.tvFakeDiscount.visibility = View.GONE
                } else {
                    mBinding.tvFakeDiscount.visibility = View.VISIBLE
                    // The strike flag is OR'd in so that the existing paint flags stay. The text
                    // is originDiscount followed by the common_discount_mini string.
                    mBinding.tvFakeDiscount.paintFlags = mBinding.tvFakeDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    mBinding.tvFakeDiscount.text = discount?.originDiscount?.let { it + context.getString(R.string.common_discount_mini) }
                }
            }

            mBinding.tvDetail.setContent(briefIntroduction, R.color.white)
            mBinding.layoutGameLabel.setData(gameLabels, R.drawable.bg_game_label_game_detail, R.color.white,dp2px(4),dp2px(7),12f)
            // A local copy allows a smart cast. A null gameStarts leaves all open-type views as
            // they were.
            val starts = gameStarts
            if (starts != null) {
                if (starts.isEmpty()) {
                    mBinding.viewOpenTypeBg.visibility = View.GONE
                    mBinding.tvGameOpenType.visibility = View.GONE
                    mBinding.ivGameOpenTypeMore.visibility = View.GONE
                    mBinding.tvGameDetailOpenWithDynamic.visibility = View.VISIBLE
                    // With no starts, isOnShelf 0 selects the "determined" text and any other
                    // value selects the "dynamic" one.
                    mBinding.tvGameDetailOpenWithDynamic.text = if (isOnShelf == 0) context.getString(R.string.game_detail_open_with_determined) else context.getString(R.string.game_detail_open_with_dynamic)
                } else {
                    mBinding.tvGameDetailOpenWithDynamic.visibility = View.GONE
                    mBinding.viewOpenTypeBg.visibility = View.VISIBLE
                    mBinding.tvGameOpenType.visibility = View.VISIBLE
                    if (starts.size > 1) {
                        mBinding.ivGameOpenTypeMore.visibility = View.VISIBLE
                    } else {
                        mBinding.ivGameOpenTypeMore.visibility = View.GONE
                    }
                    // Shows the start time and district joined by one space.
                    mBinding.tvGameOpenType.text = infoForStartVO?.startTime + " " + infoForStartVO?.startDistrict
                }
            }
            // attImage is parsed as a JSON list of strings, and setNewInstance replaces the
            // adapter's previous images with it.
            mAdapter.setNewInstance(JsonUtil.getListFromJson(attImage, String::class.java))
        }
    }

    fun setCouponSummary(bean: GameDetailCouponSummaryBean?) {
        mCouponBean = bean
        // A null bean or an empty coupon list shows "0". Otherwise the list size is shown, so 3
        // coupons show "3".
        if (bean?.coupons.isNullOrEmpty()) {
            mBinding.tvCouponCount.text = "0"
        } else {
            mBinding.tvCouponCount.text = bean?.coupons?.size?.toString()
        }
    }

    fun setGiftData(lists: List<GiftListBean>?) {
        // Same rule as the coupons: a null or empty list shows "0", otherwise the list size is
        // shown.
        if (lists.isNullOrEmpty()) {
            mBinding.tvGiftCount.text = "0"
        } else {
            mBinding.tvGiftCount.text = lists.size.toString()
        }
    }

    fun setListener(listener: OnGameDetailChangeListener) {
        mListener = listener
    }
}
