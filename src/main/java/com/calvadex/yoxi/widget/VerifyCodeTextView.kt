/*
 * A text button for requesting a verification code that greys itself out and shows a seconds
 * countdown until the deadline held in UserUtil.getVerifyCodeLimitTime passes. The deadline is
 * stored outside the view, so a view created later resumes any unfinished countdown in init. A
 * flow launched in the activity's lifecycleScope ticks once per second. While needCountDown is
 * set, each tick recomputes the remaining seconds and re-enables the view once the deadline is
 * past. startCountDown sets a 60-second deadline; clearCountDown only zeroes it and leaves the
 * next tick to end the countdown.
 */
package com.calvadex.yoxi.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.base.library.ext.dp2px
import com.base.library.util.UserUtil
import com.calvadex.yoxi.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class VerifyCodeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {


    /**
     * Null when the context is not an AppCompatActivity, for example a wrapped context; then no
     * ticker is launched and the countdown text never updates.
     */
    private val mActivity: AppCompatActivity? by lazy { context as? AppCompatActivity }
    private var mEnableTextColor: Int = 0
    internal var needCountDown = false

    init {
        // The overridden setEnabled applies the grey disabled colour here.
        isEnabled = false
        gravity = Gravity.CENTER
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        mEnableTextColor = ContextCompat.getColor(context, R.color.base_color)

        // Because the deadline outlives the view, a recreated screen continues a countdown that
        // started earlier.
        if (System.currentTimeMillis() < UserUtil.getVerifyCodeLimitTime) {
            needCountDown = true
        }

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        // Ticks once per second and refreshes the countdown while one is pending
        mActivity?.lifecycleScope?.launch(exceptionHandler) {
            // The emitted counter is ignored; the flow only serves as a one-second tick, and
            // collect runs on the scope's dispatcher.
            flow {
                var i = 1
                while (true) {
                    emit(i)
                    delay(1000)
                    if (i == Int.MAX_VALUE) break
                    i++
                }
            }.flowOn(Dispatchers.IO).collect {
                if (needCountDown) {
                    // Integer division truncates, so a deadline 42,500 ms away shows 42.
                    val second =
                        (UserUtil.getVerifyCodeLimitTime - System.currentTimeMillis()) / 1000
                    text = context.getString(R.string.login_countdown_second, second)
                    isEnabled = false
                    // Once the deadline has passed, the same tick overwrites the countdown text,
                    // so a zero or negative count is never left on screen.
                    if (System.currentTimeMillis() > UserUtil.getVerifyCodeLimitTime) {
                        needCountDown = false
                        isEnabled = true
                        text = context.getString(R.string.login_get_verify_code)
                    }
                }
            }
        }

    }

    /**
     * Any mode other than EXACTLY, including AT_MOST, falls back to 74 x 30 dp regardless of the
     * text length.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var width = 74.dp2px()
        var height = 30.dp2px()
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec)
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec)
        }
        setMeasuredDimension(width, height)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            setTextColor(mEnableTextColor)
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.text_color_more_light))
        }
    }

    fun startCountDown() {
        needCountDown = true
        text = context.getString(R.string.login_countdown_second, 60)
        isEnabled = false
        // The ticker and later instances read this stored deadline; the 60 s here matches the 60
        // shown in the text above.
        UserUtil.getVerifyCodeLimitTime = System.currentTimeMillis() + 60 * 1000
    }

    fun clearCountDown() {
        // needCountDown stays true, so the next tick treats a deadline of 0 as passed and
        // re-enables the view.
        UserUtil.getVerifyCodeLimitTime = 0L
    }


}
