/*
 * A transparent card with 10dp rounded corners that is fixed to a square of mSize on each side
 * once attached. setImagePath clears whatever it holds and shows one center-cropped image loaded
 * from the given path.
 */
package com.calvadex.yoxi.widget.ferriswheel

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.base.library.ext.dp2px
import com.base.library.ext.loadImg

class FerrisWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    var mLine = 1
    var posX = 0
    var posY = 0

    companion object {
        /**
         * Shared by every instance: 60dp converted to pixels once, used for both the width and the
         * height.
         */
        val mSize = 60.dp2px()
    }

    init {
        radius = 10f.dp2px()
        cardElevation = 0f
        setCardBackgroundColor(Color.TRANSPARENT)
        // Posted because layoutParams is only set once the view has a parent; reassigning it makes
        // the parent lay the view out again at the new size.
        post {
            val params = layoutParams
            params.height = mSize
            params.width = mSize
            layoutParams = params
        }
    }

    fun setImagePath(imgPath: String) {
        // Removing the old children first means repeated calls swap the image instead of stacking
        // views.
        removeAllViews()
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        imageView.loadImg(imgPath)
        addView(imageView)
    }
}
