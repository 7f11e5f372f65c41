/*
 * Empty-state container that inflates the empty layout into itself. It sets the default no-data
 * text and lets callers replace the text or handle clicks.
 */
package com.base.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.library.R
import com.base.library.databinding.LayoutEmptyBinding

/**
 * 描述：我的游戏-空数据布局
 */
class LayoutEmptyMyGame @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The first access, in the init block below, inflates the layout and attaches it to this view.
     */
    private val mBinding: LayoutEmptyBinding by lazy {
        LayoutEmptyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        mBinding.emptyText.text = context.getString(R.string.no_data)
    }

    /**
     * 修改文案
     */
    fun setText(text: String) {
        mBinding.emptyText.text = text
    }

    /**
     * The listener is set on the llMain child, not on this view, so only taps inside that child's
     * area trigger it.
     */
    fun setOnEmptyClickListener(listener: OnClickListener) {
        mBinding.llMain.setOnClickListener(listener)
    }
}
