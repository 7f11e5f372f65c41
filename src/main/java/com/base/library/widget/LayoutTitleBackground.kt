/*
 * Header backdrop that stacks a full-size colour view under a full-size image in a FrameLayout.
 * initView creates both children first. The constructor then fills them from the styled
 * attributes, using a default colour and image when none is given. setBackgroundHeight later
 * changes only the height of the colour layer.
 */
package com.base.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.base.library.R

/**
 * 描述：以项目主色作为背景的头部背景
 */
@Suppress("unused")
class LayoutTitleBackground @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var mView: View? = null

    private var mImageView: ImageView? = null

    init {
        // This must run before the attributes are applied, because the ?. calls below would skip
        // null views.
        initView()
        context.obtainStyledAttributes(attributeSet, R.styleable.LayoutTitleBackground).run {
            val color = getColor(R.styleable.LayoutTitleBackground_bgColor, ContextCompat.getColor(context, R.color.base_orange_light))
            // This holds a drawable resource id. The default is ic_game_icon_background.
            val navigationBarColor = getResourceId(R.styleable.LayoutTitleBackground_bgImageView, R.drawable.ic_game_icon_background)

            recycle()

            mView?.setBackgroundColor(color)
            mImageView?.setImageResource(navigationBarColor)
        }
    }

    private fun initView() {
        mView = View(context).apply {
            layoutParams = LayoutParams(-1, -1)
            addView(this)
        }
        mImageView = ImageView(context).apply {
            // Gravity END together with FIT_END keeps the image against the end edge, scaled to
            // fit without cropping.
            layoutParams = LayoutParams(-1, -1, Gravity.END)
            scaleType = ImageView.ScaleType.FIT_END
            addView(this)
        }
    }

    /**
     * Only the colour view changes height. The image keeps its full-size layout params.
     */
    fun setBackgroundHeight(height: Int) {
        mView?.let {
            val lay = it.layoutParams
            lay?.height = height
            it.layoutParams = lay
        }
    }
}
