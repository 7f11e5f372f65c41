/*
 * A row that inflates its own layout into itself and, when the call-service text is tapped, opens
 * the chat screen with chat page type 3. It holds no state apart from the binding.
 */
package com.calvadex.yoxi.widget.recharge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.calvadex.yoxi.databinding.LayoutEmptyQuickRechargePlatformBinding
import com.calvadex.yoxi.ui.activity.chat.ChatActivity

class LayoutEmptyQuickRechargePlatform @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val mBinding by lazy {
        LayoutEmptyQuickRechargePlatformBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Reading mBinding here runs the lazy inflation during construction, so the child views exist
     * before the click listener is attached.
     */
    init {
        mBinding.tvCallService.setOnClickListener {
            ChatActivity.start(context, chatPageType = 3)
        }
    }
}
