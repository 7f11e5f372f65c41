/*
 * Shows a rotating one-line notice that animates each new text in and the old one out, and opens
 * the game detail screen for the last order shown when tapped. The order variant formats a
 * localized message from four bean fields, while the plain-text variant only swaps the text.
 */
package com.calvadex.yoxi.widget.common

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.base.bean.response.message.OrderFinishMessageBean

class VerticalScrollTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    TextSwitcher(context, attributeSet), ViewSwitcher.ViewFactory {

    init {
        setAnimTime()
        setOnClickListener {
            // gameId is read at tap time. It is null until an order has been set, and setData with
            // plain text leaves the previous order in place.
            GameDetailActivity.startActivity(context, mOrderFinishBean?.gameId)
        }
    }

    private var mOrderFinishBean: OrderFinishMessageBean? = null

    private fun setAnimTime() {
        // This must run before any setText, because the switcher creates its two child TextViews
        // from makeView at this call.
        setFactory(this)
        val animIn = AnimationUtils.loadAnimation(context, R.anim.bottom_in)
        val animOut = AnimationUtils.loadAnimation(context, R.anim.top_out)
        inAnimation = animIn
        outAnimation = animOut
    }

    override fun makeView(): View {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setTextColor(Color.parseColor("#F9F9F9"))
        textView.textSize = 10F
        return textView
    }

    fun setData(text: String) {
        setText(text)
    }

    fun setData(orderFinishBean: OrderFinishMessageBean) {
        mOrderFinishBean = orderFinishBean
        val string =
            context.getString(R.string.main_discount_apply_notice, orderFinishBean.userName,orderFinishBean.discount,orderFinishBean.gameName,orderFinishBean.costInfo)
        val spannableString = SpannableString(string)
        setText(spannableString)
    }
}
