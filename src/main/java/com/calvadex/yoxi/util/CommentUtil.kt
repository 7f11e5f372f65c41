/*
 * Builds the styled text for one game comment. The text is an agree or disagree icon drawn over a
 * leading space, then a coloured verdict label, then the comment content.
 */
package com.calvadex.yoxi.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan

import androidx.core.content.ContextCompat

import com.calvadex.yoxi.R
import com.base.bean.response.game.GameCommentListBean
import com.base.library.ext.dp2px

object CommentUtil {
    fun getShowComment(context: Context, item: GameCommentListBean): SpannableString {
        //score = (0=>差评, 其他=>好评)
        val typeStr: String
        val drawable: Drawable?
        if (item.score == 0) {
            typeStr = context.getString(R.string.game_detail_comment_type_bad)
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_comment_disagree)
        } else {
            typeStr = context.getString(R.string.game_detail_comment_type_good)
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_comment_agree)
        }
        drawable?.setBounds(0, 0, dp2px(14), dp2px(14))
        val input = " $typeStr  ${item.content}"
        val commentSpannable = SpannableString(input)
        // Throws if the drawable could not be loaded. The 14 dp icon replaces the single space at
        // index 0.
        val imageSpan = ImageSpan(drawable!!, DynamicDrawableSpan.ALIGN_BASELINE)
        commentSpannable.setSpan(
            imageSpan,
            0,
            1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.base_color))
        // The colour covers three characters from the first match of typeStr, which is index 1
        // because of the leading space. With a two-character label this is range 1 to 4: the label
        // plus one following space.
        commentSpannable.setSpan(
            colorSpan,
            commentSpannable.indexOf(typeStr),
            commentSpannable.indexOf(typeStr) + 3,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return commentSpannable
    }
}
