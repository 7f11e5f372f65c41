/*
 * Reads icon attributes from the layout and shows one sized drawable on one side of the text. The
 * init block reads the styled attributes and recycles them. It then sets the drawable's bounds and
 * places it with setCompoundDrawables in the slot chosen by the position code.
 */
package com.base.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.base.library.R
import com.base.library.ext.dp2px

/**
 * 描述：带icon的TextView
 */
@Suppress("unused")
class DrawableTextView @JvmOverloads constructor(
 context: Context,
 attributes: AttributeSet? = null,
 defaultIntRef: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attributes, defaultIntRef) {

    init {
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.DrawableTextView)
        // This size is used for any side whose own width or height attribute is left at 0.
        val iconSize = typedArray.getDimension(R.styleable.DrawableTextView_textDrawableSize, dp2px(50f))
        val iconWidth = typedArray.getDimension(R.styleable.DrawableTextView_textDrawableWidth, 0f)
        val iconHeight = typedArray.getDimension(R.styleable.DrawableTextView_textDrawableHeight, 0f)
        // The -1 default fails the check below, so without a resource no compound drawable is set.
        val iconResId = typedArray.getResourceId(R.styleable.DrawableTextView_textDrawable, -1)
        val gravity = typedArray.getInt(R.styleable.DrawableTextView_textDrawablePosition, 1)   //默认上面
        typedArray.recycle()

        if (iconResId > 0) {
            val drawable = ContextCompat.getDrawable(context, iconResId).apply {
                // Bounds are required because setCompoundDrawables does not measure the drawable
                // itself. For example, width 0 and height 30dp gives an icon iconSize wide and
                // 30dp tall.
                this?.setBounds(0,0,if (iconWidth == 0f) iconSize.toInt() else iconWidth.toInt(),
                    if (iconHeight == 0f) iconSize.toInt() else iconHeight.toInt()) //设置图片大小
            }

            // A position outside 0 to 3 matches no branch, and the icon is silently dropped.
            when(gravity){//设置图片位置
                0 -> this.setCompoundDrawables(drawable, null, null, null)    //左
                1 -> this.setCompoundDrawables(null, drawable, null, null)  //上
                2 -> this.setCompoundDrawables(null, null, drawable, null)    //右
                3 -> this.setCompoundDrawables(null, null, null, drawable)    //下
            }
        }
    }
}
