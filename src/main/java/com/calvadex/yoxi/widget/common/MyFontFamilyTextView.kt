/*
 * Text view that renders in a bold DIN font loaded from the app assets.
 */
package com.calvadex.yoxi.widget.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MyFontFamilyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The font is loaded anew for every instance, and construction fails if the asset file is
        // missing.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/DIN-Bold.otf")
        this.typeface = typeface
    }
}
