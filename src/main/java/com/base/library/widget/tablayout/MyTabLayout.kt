/*
 * TabLayout that shows the selected tab's text in bold. It does this by replacing the tab's text
 * with a span that covers the whole string. initText bolds the current selection and registers,
 * once, a listener that bolds each newly selected tab and restores plain text on the tab being
 * left.
 */
package com.base.library.widget.tablayout

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * 描述：选中项文字加粗的 TabLayout
 */
class MyTabLayout : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Guard so that a second initText call adds no second listener.
     */
    private var textListenerAdded = false

    /**
     * Makes the selected tab's text bold and the others plain, from now on; called before the
     * tabs are created (setupWithViewPager / TabLayoutMediator). Calling it again adds nothing.
     */
    fun initText() {
        if (textListenerAdded) return
        textListenerAdded = true
        // The tab that is already selected gets no onTabSelected callback, so it is bolded here
        // directly. This does nothing while there are no tabs.
        getTabAt(selectedTabPosition)?.let { setBold(it, true) }
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.let { setBold(it, true) }
            }

            override fun onTabUnselected(tab: Tab?) {
                tab?.let { setBold(it, false) }
            }

            override fun onTabReselected(tab: Tab?) {
            }
        })
    }

    private fun setBold(tab: Tab, bold: Boolean) {
        // toString drops any earlier span, so bolding twice does not stack spans. A tab without
        // text is left unchanged.
        val text = tab.text?.toString() ?: return
        tab.text = if (bold) {
            SpannableString(text).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            // A plain string replaces the bold span, returning the tab to normal weight.
            text
        }
    }
}
