/*
 * A text view that shows long content cut to mMaxLine lines with a colored "...查看全部" tail, and
 * shows the full text after one tap. setContent stores the text and color, then posts
 * setAutoExpand so the measurement uses the real width. The click listener flips isSelected once
 * and calls setAutoExpand again, which then picks the full-text branch. isSelected is the only
 * expand state, and nothing here sets it back to false.
 */
package com.calvadex.yoxi.widget.game

import android.content.Context
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.calvadex.yoxi.R

class AutoExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Collapsed line limit. Content that wraps to this many lines or fewer is shown in full and
     * gets no tail.
     */
    private val mMaxLine = 3
    private var mContent = ""
    private var notEllipsizeString: SpannableString? = null
    private var ellipsizeString: SpannableString? = null

    private var mContentColor = 0

    init {
        isSelected = false
        // Only the first tap does anything. After isSelected is true the guard skips, so there is
        // no collapse.
        this.setOnClickListener {
            if (!isSelected) {
                isSelected = !isSelected
                setAutoExpand(mContentColor)
            }
        }
    }

    fun setContent(content: String, @ColorRes contentColor: Int = R.color.text_color_default) {
        mContentColor = contentColor
        mContent = content
        text = mContent
        // Width is only valid after layout, so the measurement is posted. Before layout the width
        // is 0.
        post {
            setAutoExpand(contentColor)
        }
    }

    private fun setAutoExpand(@ColorRes contentColor: Int = R.color.text_color_default) {
        // Lays out the raw content at the current width to count its lines. The padding of this
        // view is not taken off the width.
        val staticLayout = StaticLayout(
            mContent, paint, width, Layout.Alignment.ALIGN_NORMAL, 1F, 0F, false
        )
        val lineCount = staticLayout.lineCount
        if (lineCount > mMaxLine) {
            notEllipsizeString = SpannableString(mContent).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context, contentColor
                        )
                    ), 0, mContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val fullText =
                "${mContent.substring(0, staticLayout.getLineStart(mMaxLine) - 1 - 5)}...查看全部"
            ellipsizeString = SpannableString(fullText).apply {
                // The content color covers everything except the last 7 characters, which are
                // exactly the "...查看全部" tail.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, contentColor)),
                    0,
                    fullText.length - 7,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            ellipsizeString?.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.text_color_hint
                    )
                ), fullText.length - 7, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // When expanded, maxLines is raised to the line count of the full-text layout so the
            // full text fits.
            if (isSelected) {
                text = notEllipsizeString
                maxLines = lineCount
            } else {
                text = ellipsizeString
                maxLines = mMaxLine
            }
        } else {
            // Short content is set as plain text, so no color span is applied here.
            text = mContent
        }
    }

}
