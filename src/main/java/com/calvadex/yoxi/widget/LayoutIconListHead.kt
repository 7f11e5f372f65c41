/*
 * Header view pairing a detail text with a row of image items, both filled by setData. The child
 * layout is inflated lazily, so it is built and attached to this view only on the first setData
 * call.
 */
package com.calvadex.yoxi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvadex.yoxi.databinding.LayoutIconListHeadBinding

class LayoutIconListHead : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * Inflated with attachToParent set to true, so the bound views become children of this layout;
     * each later setData call reuses the same binding.
     */
    private val mBinding by lazy {
        LayoutIconListHeadBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(detail: String, imgLists: List<String>) {
        mBinding.tvDetail.text = detail
        mBinding.fwlIcon.setData(imgLists)
    }
}
