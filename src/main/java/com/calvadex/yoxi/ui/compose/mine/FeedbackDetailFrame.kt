package com.calvadex.yoxi.ui.compose.mine

import androidx.compose.runtime.Composable
import com.base.library.compose.theme.YoxiTheme

/**
 * 意见反馈页面
 */
@Composable
fun FeedbackDetailFrame() {
    // FeedbackCompose reads MaterialTheme colours, so it is drawn inside the app theme.
    YoxiTheme {
        FeedbackCompose()
    }
}
