/*
 * Pay-method row whose label, icon and selected state come from XML attributes read once in the
 * constructor. After that, setSelectStatus toggles only the check mark. Kotlin runs property
 * initializers before a secondary constructor body, so the lazy binding is already set up when the
 * constructor uses it.
 */
package com.calvadex.yoxi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.LayoutPayTypeBinding

/**
 *  支付方式底部选择
 *
 */
class LayoutPayType : LinearLayout {

    companion object {
        const val TYPE_SELECT = 0
        const val TYPE_UNSELECT = 1
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        // Attributes are read by their index in the styleable array. A missing icon falls back to
        // ic_pay_wechat. Index 2 defaults to 0, which equals TYPE_SELECT, so a row without that
        // attribute starts out selected.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LayoutPayType)
        val content = typedArray.getString(0)
        val icon = typedArray.getResourceId(1, R.drawable.ic_pay_wechat)
        val isSelect = typedArray.getInt(2, 0)
        mBinding.tvContent.text = content
        mBinding.ivIcon.setImageResource(icon)
        setSelectStatus(isSelect == TYPE_SELECT)
        typedArray.recycle()
    }

    private val mBinding: LayoutPayTypeBinding by lazy {
        LayoutPayTypeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setSelectStatus(isSelect: Boolean) {
        // Only the status image changes; the label and icon stay as the constructor set them.
        mBinding.ivPayStatus.visibility = if (isSelect) VISIBLE else GONE
    }
}
