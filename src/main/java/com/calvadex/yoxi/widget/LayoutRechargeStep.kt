/*
 * Three-step recharge progress bar configured from XML. One attribute chooses which texts steps
 * two and three show, and another chooses the current step, whose views stay opaque while the
 * other steps are faded. Construction reads both attributes and applies the alphas once.
 * setRechargeType can be called again later, but it only swaps the texts and leaves the fading as
 * it was built.
 */
package com.calvadex.yoxi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.LayoutRechargeStepBinding

/**
 * 自定义xml属性，设置当前所在的充值步骤，其余步骤置灰
 */
class LayoutRechargeStep : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Both connector images are faded whatever the current step is. mAlpha is already 0.3 here
        // because property initializers run before this body.
        mBinding.iv1.alpha = mAlpha
        mBinding.iv2.alpha = mAlpha
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LayoutRechargeStep)
        // Index 4 holds the recharge type; its default of 0 selects the non-manual texts.
        setRechargeType(ta.getInt(4, 0))

        // Index 1 holds the zero-based current step. For example, a value of 1 fades steps one and
        // three and leaves step two at full opacity. A value outside 0 to 2 matches no branch, so
        // all three steps stay opaque.
        when (ta.getInt(1, 0)) {
            0 -> {
                mBinding.ivStep2.alpha = mAlpha
                mBinding.tvStep2Title.alpha = mAlpha
                mBinding.tvStep2Content.alpha = mAlpha
                mBinding.ivStep3.alpha = mAlpha
                mBinding.tvStep3Title.alpha = mAlpha
                mBinding.tvStep3Content.alpha = mAlpha
            }
            1 -> {
                mBinding.ivStep1.alpha = mAlpha
                mBinding.tvStep1Title.alpha = mAlpha
                mBinding.tvStep1Content.alpha = mAlpha
                mBinding.ivStep3.alpha = mAlpha
                mBinding.tvStep3Title.alpha = mAlpha
                mBinding.tvStep3Content.alpha = mAlpha
            }
            2 -> {
                mBinding.ivStep1.alpha = mAlpha
                mBinding.tvStep1Title.alpha = mAlpha
                mBinding.tvStep1Content.alpha = mAlpha
                mBinding.ivStep2.alpha = mAlpha
                mBinding.tvStep2Title.alpha = mAlpha
                mBinding.tvStep2Content.alpha = mAlpha
            }
        }
        ta.recycle()
    }

    private val mAlpha = 0.3f

    private val mBinding: LayoutRechargeStepBinding by lazy {
        LayoutRechargeStepBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 设置充值方式
     */
    fun setRechargeType(rechargeType: Int) {
        // Only 1 selects the manual texts; every other value, including the default 0, takes the
        // else branch. Only steps two and three are rewritten, and step one keeps the text from
        // the layout.
        if (rechargeType == 1) {
            mBinding.tvStep2Title.text = context.getString(R.string.recharge_step_manual_2_title)
            mBinding.tvStep2Content.text = context.getString(R.string.recharge_step_manual_2_content)
            mBinding.tvStep3Title.text = context.getString(R.string.recharge_step_manual_3_title)
            mBinding.tvStep3Content.text = context.getString(R.string.recharge_step_manual_3_content)
        } else {
            mBinding.tvStep2Title.text = context.getString(R.string.recharge_step_recharge_game)
            mBinding.tvStep2Content.text = context.getString(R.string.recharge_step_recharge_game_content)
            mBinding.tvStep3Title.text = context.getString(R.string.recharge_step_finish)
            mBinding.tvStep3Content.text = context.getString(R.string.recharge_step_finish_content)
        }
    }
}
