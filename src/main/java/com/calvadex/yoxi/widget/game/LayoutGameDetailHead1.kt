/*
 * Fills the header of a game detail screen from a GameDetailBean and a coupon summary, on top of
 * BaseGameDetailHead. The binding is inflated and attached to this view the first time it is read,
 * which happens in init, so every child exists before any setter runs. setData stores the bean in
 * the inherited mGameDetailBean and fills the name, category, discount, cover and start info.
 * setCouponSummary and setFakeRechargeData each touch only their own views, so they can be called
 * in any order relative to setData.
 */
package com.calvadex.yoxi.widget.game

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.LayoutGameDetailHead1Binding
import com.base.bean.response.game.GameDetailBean
import com.base.bean.response.game.GameDetailCouponSummaryBean
import com.base.library.ext.addViewListener
import com.base.library.ext.loadGif

/**
 * 游戏详情界面头布局
 *
 */
class LayoutGameDetailHead1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseGameDetailHead(context, attributeSet, defStyle) {

    /**
     * Inflating with attachToParent true adds the layout as a child of this view, so the binding
     * must be created only once, which the lazy delegate ensures.
     */
    private val mBinding by lazy {
        LayoutGameDetailHead1Binding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Hands this view together with the open-type text, its arrow and the coupon area to
        // addViewListener; reading mBinding here is what forces the inflation during construction.
        addViewListener(
            this,
            listOf(
                mBinding.tvGameOpenType,
                mBinding.ivGameOpenTypeMore,
                mBinding.viewCoupon
            )
        )
    }

    /**
     * When hidden, the notice becomes invisible rather than gone, so it keeps its space, and its
     * previous text is left in place.
     */
    fun setFakeRechargeData(text: String, showIt: Boolean) {
        if (showIt) {
            mBinding.tvFakeRechargeNotice.isVisible = true
            mBinding.tvFakeRechargeNotice.text = text
        } else {
            mBinding.tvFakeRechargeNotice.isInvisible = true
        }
    }

    fun setData(gameDetailBean: GameDetailBean) {
        mGameDetailBean = gameDetailBean
        mBinding.apply {
            tvGameName.text = gameDetailBean.gameName
            tvGameCategory.text = gameDetailBean.showCategory
            val discount = gameDetailBean.showDiscount
            // With no discount only tvDiscount is hidden, still keeping its space; tvFakeDiscount
            // is not touched in this case and keeps whatever state it had before.
            if (discount.isEmpty()) {
                tvDiscount.isInvisible = true
            } else {
                tvDiscount.isVisible = true
                // The mini discount suffix is appended to the value, so a showDiscount of 5 shows
                // 5 followed by that string.
                tvDiscount.text = "$discount${context.getString(R.string.common_discount_mini)}"
                val originDiscount = gameDetailBean.discount?.originDiscount
                if (originDiscount.isNullOrEmpty()) {
                    tvFakeDiscount.isInvisible = true
                } else {
                    tvFakeDiscount.isVisible = true
                    // Strike-through is added to the paint flags already set on this text.
                    tvFakeDiscount.paintFlags = tvFakeDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvFakeDiscount.text = gameDetailBean.discount?.originDiscount?.let {
                        "$it${context.getString(R.string.common_discount_mini)}"
                    }
                }
            }

            ivGameCover.loadGif(gameDetailBean.attIcons)
            // A null gameStarts skips this whole block, leaving the open-type text and its arrow
            // exactly as they were.
            gameDetailBean.gameStarts?.let { gameStarts ->
                if (gameStarts.isEmpty()) {
                    ivGameOpenTypeMore.isGone = true
                    // With an empty start list the label depends only on isOnShelf: 0 picks the
                    // determined text and any other value picks the dynamic one.
                    tvGameOpenType.text =
                        if (gameDetailBean.isOnShelf == 0) context.getString(R.string.game_detail_open_with_determined)
                        else context.getString(R.string.game_detail_open_with_dynamic)
                } else {
                    // The arrow shows only when there is more than one start entry to choose from.
                    if (gameStarts.size > 1) {
                        ivGameOpenTypeMore.isVisible = true
                    } else {
                        ivGameOpenTypeMore.isGone = true
                    }
                    // If infoForStartVO is null, both template parts render as the text null.
                    tvGameOpenType.text =
                        "${gameDetailBean.infoForStartVO?.startTime} ${gameDetailBean.infoForStartVO?.startDistrict}"
                }
            }
        }
    }

    private var mCouponBean: GameDetailCouponSummaryBean? = null

    /**
     * A null bean only clears mCouponBean; groupCoupon is not hidden, so a coupon shown earlier
     * stays on screen.
     */
    fun setCouponSummary(bean: GameDetailCouponSummaryBean?) {
        mCouponBean = bean
        bean?.let { entity ->
            mBinding.groupCoupon.isVisible = true
            // An amount that is empty or exactly "0" falls back to the minimum discount plus its
            // suffix; any other amount is passed to the price format string.
            if (entity.amount.isNotEmpty() && entity.amount != "0") {
                mBinding.tvCouponAmount.text =
                    context.getString(R.string.common_rmb_with_price, entity.amount)
            } else {
                mBinding.tvCouponAmount.text = "${entity.minDiscount}${context.getString(R.string.game_detail_start_discount)}"
            }
            mBinding.tvCouponCount.text = context.getString(R.string.game_detail_coupon_count, entity.total)
        }
    }
}
