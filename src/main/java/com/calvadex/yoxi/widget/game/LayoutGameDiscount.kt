/*
 * Shows a recharge discount badge styled as either a first recharge or a continued recharge,
 * chosen from an XML attribute at construction and switchable later through isFirstDiscount.
 * setDiscountData fills the current discount and an optional struck-through original discount.
 */
package com.calvadex.yoxi.widget.game

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.LayoutGameDiscountBinding

/**
 * 游戏块折扣信息布局
 *
 */
class LayoutGameDiscount @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attributeSet, defStyle) {

    private val mBinding by lazy {
        LayoutGameDiscountBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Index 0 of the LayoutGameDiscount styleable is read as an int, and a missing attribute
        // defaults to 0, which selects the first-recharge style. The TypedArray is recycled right
        // after reading, as the framework requires.
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.LayoutGameDiscount)
        isFirstDiscount(typeArray.getInt(0, 0) == 0)
        typeArray.recycle()
    }

    fun setDiscountData(discount: String, fakeDiscount: String? = null) {
        mBinding.tvDiscount.text = "$discount${context.getString(R.string.common_discount_mini)}"
        // A null or empty fakeDiscount removes the original price entirely instead of leaving its
        // space.
        if (fakeDiscount.isNullOrEmpty()) {
            mBinding.tvFakeDiscount.isGone = true
        } else {
            mBinding.tvFakeDiscount.isVisible = true
            mBinding.tvFakeDiscount.text = "$fakeDiscount${context.getString(R.string.common_discount_mini)}"
            // Adds strike-through while keeping the other flags on this paint.
            mBinding.tvFakeDiscount.paint.flags = mBinding.tvFakeDiscount.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Each branch sets the background, the label and the discount colour together, so calling this
     * again switches the style completely.
     */
    fun isFirstDiscount(isFirst: Boolean) {
        if (isFirst) {
            mBinding.llMain.setBackgroundResource(R.drawable.bg_recharge_first_discount)
            mBinding.tvDiscountType.text = context.getString(R.string.recharge_first)
            mBinding.tvDiscount.setTextColor(ContextCompat.getColor(context, R.color.base_color))
        } else {
            mBinding.llMain.setBackgroundResource(R.drawable.bg_recharge_continue_discount)
            mBinding.tvDiscountType.text = context.getString(R.string.recharge_continue)
            mBinding.tvDiscount.setTextColor(Color.parseColor("#8594C3"))
        }
    }
}
