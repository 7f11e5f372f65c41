/*
 * Shows a game's cover, name and recharge discount rows in a horizontal-capable LinearLayout whose
 * background is chosen once from a layout attribute. The constructor inflates the binding and
 * picks the gray or white background, and setData later fills the content. Which discount rows
 * appear depends on the showAllDiscount flag and on the bean's first-recharge state.
 */
package com.calvadex.yoxi.widget.recharge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.base.library.ext.loadImg
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.LayoutRechargeGameBinding
import com.base.bean.intent.GameRechargeBean

class LayoutRechargeGame @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access with this view as the attached parent, so the layout's children
     * become children of this LinearLayout.
     */
    private val mBinding by lazy {
        LayoutRechargeGameBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LayoutRechargeGame)
        // First attribute of the styleable: 1 selects the gray background
        val style = array.getInt(0, 0)
        // Any value other than 1, including the default 0 when the attribute is absent, falls
        // through to the white background.
        if (style == 1) {
            mBinding.viewGrayBg.visibility = View.VISIBLE
            mBinding.viewWhitBg.visibility = View.GONE
        } else {
            mBinding.viewGrayBg.visibility = View.GONE
            mBinding.viewWhitBg.visibility = View.VISIBLE
        }
        // The TypedArray is recycled only after the attribute is read, since reading from a
        // recycled array is not allowed.
        array.recycle()
    }

    /**
     * A null bean leaves the views untouched, and this method never hides a discount row. For
     * example, showAllDiscount false with isFirstRecharge true makes only layoutFirstDiscount
     * visible and fills it.
     */
    fun setData(gameRechargeBean: GameRechargeBean?, showAllDiscount: Boolean = false) {
        gameRechargeBean?.let {
            mBinding.ivGameCover.loadImg(it.gameCover)
            mBinding.tvGameName.text = it.gameName
            if (showAllDiscount) {
                mBinding.layoutFirstDiscount.visibility = View.VISIBLE
                mBinding.layoutFirstDiscount.setDiscountData(it.firstRechargeDiscount)
                mBinding.layoutContinueDiscount.visibility = View.VISIBLE
                mBinding.layoutContinueDiscount.setDiscountData(it.continueRechargeDiscount)
            } else if (it.isFirstRecharge) {
                mBinding.layoutFirstDiscount.visibility = View.VISIBLE
                mBinding.layoutFirstDiscount.setDiscountData(it.firstRechargeDiscount)
            } else {
                mBinding.layoutContinueDiscount.visibility = View.VISIBLE
                mBinding.layoutContinueDiscount.setDiscountData(it.continueRechargeDiscount)
            }
        }
    }

}
