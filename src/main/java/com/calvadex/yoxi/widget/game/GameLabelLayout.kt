/*
 * A horizontal row of single-line label text views, built from a list of strings with a default
 * background, text color, padding and 10sp text. Each call clears the old labels. Each label gets
 * a 5dp right margin once it is laid out. Adding stops as soon as the row holds maxChildCount
 * labels.
 */
package com.calvadex.yoxi.widget.game

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvadex.yoxi.R
import com.base.library.ext.dp2px

/**
 * 游戏标签标签线性排布等 再使用重新修改参数来做
 */
class GameLabelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun setData(
        mLists: MutableList<String>?,
        bgResource: Int = R.drawable.bg_game_label,
        textColor: Int = R.color.text_color_more_light,
        paddingVertical: Int = 1.dp2px(),
        paddingHorizontal: Int = 4.dp2px(),
        mTextSize: Float = 10f,
        maxChildCount: Int = 2
    ) {
        removeAllViews()
        // A null or empty list leaves the row empty, because the old labels were already removed.
        mLists?.forEach {
            val label = TextView(context)
            label.text = it
            label.textSize = mTextSize
            label.setBackgroundResource(bgResource)
            label.setTextColor(ContextCompat.getColor(label.context, textColor))
            label.gravity = Gravity.CENTER_VERTICAL
            label.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
            label.maxLines = 1
            label.ellipsize = TextUtils.TruncateAt.END
            // Posted so the margin is set on the LinearLayout.LayoutParams that addView assigns,
            // which do not exist yet at this point.
            label.post {
                val layoutParams = label.layoutParams as LayoutParams
                layoutParams.rightMargin = 5.dp2px()
                label.layoutParams = layoutParams
            }

            addView(label)
            // The check runs after addView, so a maxChildCount of 0 or 1 still adds one label. The
            // return ends the whole setData call, not just the loop step.
            if (childCount >= maxChildCount) {
                return
            }
        }
    }

}
