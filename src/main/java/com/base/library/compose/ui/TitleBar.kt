/*
 * Draws a title bar row with a back icon on the left, a title in the middle and an optional action
 * slot on the right. Tapping the back icon records a back event through UserActionUtil, tagged
 * with the context's simple class name, and then closes the host screen. The action slot can show
 * text, an image, or both, and runs the caller's click lambda.
 */
package com.base.library.compose.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.bean.enumb.UserActionEnum
import com.base.library.R
import com.base.library.util.UserActionUtil

/**
 * With the defaults, the action slot stays empty but is still clickable and at least one
 * bar-height wide. That matches the back icon's width, so the weighted title stays centred in the
 * row.
 */
@Composable
fun TitleBar(title: String, operateText: String = "", operateResourceId: Int = -1, operateClick: () -> Unit = {}) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.title_bar_height)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The clickable modifier comes before the padding, so the whole bar-height square takes
        // taps while the padding only shrinks the drawn icon.
        Image(painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.title_bar_height))
                .clickable(onClick = {
                    UserActionUtil.uploadAction(UserActionEnum.BACK_EVENT, pageName = context.javaClass.simpleName)
                    if (context is Activity) {
                        // Only an Activity context is finished; any other context still uploads
                        // the event but does not navigate.
                        context.finish()
                    }
                })
                .padding(18.dp))
        Text(text = title,
            modifier = Modifier.weight(1f),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
        Box(modifier = Modifier
            .height(dimensionResource(id = R.dimen.title_bar_height))
            .defaultMinSize(minWidth = dimensionResource(id = R.dimen.title_bar_height))
            .clickable(onClick = operateClick)
            .padding(horizontal = 10.dp), contentAlignment = Alignment.Center) {
            if (operateText.isNotEmpty()) {
                // The dimension's raw number is reused as sp, so a 12dp resource becomes 12.sp.
                Text(text = operateText, fontSize = dimensionResource(id = R.dimen.text_size_small).value.sp)
            }
            // Only positive ids are drawn, so the -1 default and 0 skip the image.
            if (operateResourceId > 0) {
                Image(painter = painterResource(id = operateResourceId),
                    contentDescription = null,
                    modifier = Modifier.padding(14.dp))
            }
        }
    }
}

@Preview(showSystemUi = true,showBackground = true)
@Composable
fun LayoutTitleBarPreview() {
    TitleBar("Demo手游")
}
