/*
 * Builds a taller variant of the game detail header on BaseGameDetailHead, filled from a
 * GameDetailBean and a coupon summary. The binding is inflated into this view on first access,
 * which init triggers, so all children exist before any setter is called. setData stores the bean
 * in the inherited mGameDetailBean and fills the name, category, discount, cover and start info,
 * while setCouponSummary, setFakeRechargeData and setNewHeight each change only their own views.
 * Unlike the first header, it also registers a gift entrance and lets the caller resize the main
 * container.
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
import com.calvadex.yoxi.databinding.LayoutGameDetailHead2Binding
import com.base.bean.response.game.GameDetailBean
import com.base.bean.response.game.GameDetailCouponSummaryBean
import com.base.library.ext.addViewListener
import com.base.library.ext.loadGif

/**
 * 游戏详情界面头布局
 *
 */
class LayoutGameDetailHead2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseGameDetailHead(context, attributeSet, defStyle) {

    /**
     * attachToParent is true, so inflating twice would add a second copy of the layout; the lazy
     * delegate creates it once.
     */
    private val mBinding by lazy {
        LayoutGameDetailHead2Binding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Passes this view plus the open-type text, its arrow, the gift entrance and the coupon
        // area to addViewListener; touching mBinding here inflates the layout during construction.
        addViewListener(
            this,
            listOf(
                mBinding.tvGameOpenType,
                mBinding.ivGameOpenTypeMore,
                mBinding.tvGiftEntrance,
                mBinding.viewCoupon
            )
        )
    }

    /**
     * Sets the height of clMain in whatever unit the caller passes, and reassigning layoutParams
     * makes the view pick up the change.
     */
    fun setNewHeight(newHeight: Int) {
        mBinding.clMain.apply {
            val params = layoutParams
            params.height = newHeight
            layoutParams = params
        }
    }

    /**
     * Hiding uses invisible, so the notice still occupies its space, and the old text stays set.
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
            // Here the whole discount container is removed, taking no space, whereas the other
            // header only makes the text invisible; tvFakeDiscount is left untouched in this
            // branch.
            if (discount.isEmpty()) {
                llDiscount.isGone = true
            } else {
                llDiscount.isVisible = true
                tvDiscount.text = "$discount${context.getString(R.string.common_discount_mini)}"
                val originDiscount = gameDetailBean.discount?.originDiscount
                if (originDiscount.isNullOrEmpty()) {
                    // A missing original price collapses tvFakeDiscount instead of leaving a gap.
                    tvFakeDiscount.isGone = true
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
            // A null gameStarts skips the block, so the open-type text and arrow keep their
            // previous state.
            gameDetailBean.gameStarts?.let { gameStarts ->
                if (gameStarts.isEmpty()) {
                    ivGameOpenTypeMore.isGone = true
                    // For an empty start list the label depends only on isOnShelf, with 0
                    // selecting the determined text and anything else the dynamic text.
                    tvGameOpenType.text =
                        if (gameDetailBean.isOnShelf == 0) context.getString(R.string.game_detail_open_with_determined)
                        else context.getString(R.string.game_detail_open_with_dynamic)
                } else {
                    // The arrow appears only for two or more start entries.
                    if (gameStarts.size > 1) {
                        ivGameOpenTypeMore.isVisible = true
                    } else {
                        ivGameOpenTypeMore.isGone = true
                    }
                    // A null infoForStartVO makes both parts of this template print null.
                    tvGameOpenType.text =
                        "${gameDetailBean.infoForStartVO?.startTime} ${gameDetailBean.infoForStartVO?.startDistrict}"
                }
            }
        }
    }

    private var mCouponBean: GameDetailCouponSummaryBean? = null

    /**
     * Passing null clears mCouponBean but does not hide groupCoupon, so a previously shown coupon
     * stays visible.
     */
    fun setCouponSummary(bean: GameDetailCouponSummaryBean?) {
        mCouponBean = bean
        bean?.let { entity ->
            mBinding.groupCoupon.isVisible = true
            // For example, an amount of 10 goes through the price format string, while "0" or an
            // empty amount shows minDiscount followed by the start-discount suffix.
            if (entity.amount.isNotEmpty() && entity.amount != "0") {
                mBinding.tvCouponAmount.text =
                    context.getString(R.string.common_rmb_with_price, entity.amount)
            } else {
                mBinding.tvCouponAmount.text =
                    "${entity.minDiscount}${
                        context.getString(R.string.game_detail_start_discount)
                    }"
            }
            mBinding.tvCouponCount.text =
                context.getString(R.string.game_detail_coupon_count, entity.total)
        }
    }
}
