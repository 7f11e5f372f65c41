/*
 * A text view fixed to one line that cuts overflowing text with an ellipsis at the end. It adds
 * nothing else to the platform text view.
 */
package com.calvadex.yoxi.widget.game

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 标签限制
 */
class GameLabelTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
    }
}
