package com.base.library.widget

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 描述：兼容 Android 5.0/5.1 的 WebView
 *
 * On API 21-22 the WebView gets a context made from a copy of the configuration instead of the
 * AppCompat-wrapped one, which it can fail to inflate with; other versions use the context as is.
 */
class LollipopFixedWebView : WebView {

    constructor(context: Context) : super(fixedContext(context))

    constructor(context: Context, attrs: AttributeSet?) : super(fixedContext(context), attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(fixedContext(context), attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(fixedContext(context), attrs, defStyleAttr, defStyleRes)

    private companion object {
        fun fixedContext(context: Context): Context =
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
                context.createConfigurationContext(Configuration(context.resources.configuration))
            } else {
                context
            }
    }
}
