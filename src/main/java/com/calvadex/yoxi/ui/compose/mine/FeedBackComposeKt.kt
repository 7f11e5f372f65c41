/*
 * Builds a feedback screen in Jetpack Compose, with a title bar, a multi-line text field and a
 * submit button stacked in a white column. The typed text lives in one MutableState created in
 * FeedbackCompose and passed to both children: the field writes it and the button reads it when
 * clicked. On submit the button drops rapid repeat taps and empty input. It then shows a loading
 * dialog when the host is a BaseComposeActivity and hands a FeedbackRequest to
 * BaseAppViewModel.feedback.
 */
package com.calvadex.yoxi.ui.compose.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calvadex.yoxi.R
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.request.mine.FeedbackRequest
import com.base.library.compose.ui.TitleBar
import com.base.library.compose.util.Margin
import com.base.library.ext.showToast
import com.base.library.ui.BaseComposeActivity
import com.base.library.util.AppUtil
import com.base.library.util.ClickUtil
import com.base.library.util.UserUtil

@Composable
fun FeedbackCompose() {
    // The state is hoisted here, not kept inside FeedbackContent, so that SubmitButton can read
    // the same text that the field edits; remember keeps the value across recompositions.
    val input = remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleBar(title = stringResource(id = R.string.mine_feedback))
        Margin(height = 40.dp)
        // Both children receive the same state object, so a write in the field is visible to the
        // button's click handler.
        FeedbackContent(input)
        Margin(height = 22.dp)
        SubmitButton(input)
    }
}

@Composable
private fun FeedbackContent(input: MutableState<String>) {
    TextField(
        value = input.value,
        onValueChange = remember(input) {
            {
                // The callback is remembered against the state object, so recomposition reuses one
                // lambda until a different state is passed in.
                input.value = it
            }
        }, modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .padding(
                horizontal = dimensionResource(id = R.dimen.layout_spacing_big),
                vertical = 0.dp
            )
            .background(Color.Transparent),
        textStyle = TextStyle(
            color = colorResource(id = R.color.text_color_default),
            fontSize = 14.sp
        ),
        placeholder = {
            Text(
                text = stringResource(id = R.string.input_feedback),
                style = TextStyle(
                    colorResource(id = R.color.text_color_light_grey),
                    fontSize = 14.sp
                )
            )
        }, shape = RoundedCornerShape(
            dimensionResource(
                id = R.dimen.corner_10
            )
        ), colors = TextFieldDefaults.textFieldColors(
            backgroundColor = MaterialTheme.colors.background,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
    )

}

@Composable
private fun SubmitButton(input: MutableState<String>) {
    val context = LocalContext.current
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so recomposing
    // this button does not create a new view model.
    val viewModel: BaseAppViewModel = viewModel()
    // The click handler checks in a fixed order, fast-click first and then emptiness, before any
    // dialog appears. Only then does it build the request from the text, the user's id and
    // AppUtil.mobileBrand. The id falls back to an empty string when UserUtil has no user info.
    Button(
        onClick = {
            if (ClickUtil.isFastClick()) {
                // A tap that ClickUtil reports as too soon after the previous one is ignored
                // entirely, so no toast, dialog or request follows.
                return@Button
            }
            if (input.value.isEmpty()) {
                // isEmpty rejects only a zero-length string, so text made only of spaces still
                // passes. The toast reuses the field's placeholder prompt.
                context.getString(R.string.input_feedback).showToast()
                return@Button
            }
            if (context is BaseComposeActivity)
                context.showLoadingDialog()
            val request = FeedbackRequest(
                input.value,
                UserUtil.getUserInfo()?.id ?: "", AppUtil.mobileBrand
            )
            viewModel.feedback(request)
        }, modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.layout_spacing_big),
                vertical = 0.dp
            )
            .fillMaxWidth()
            .height(50.dp),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(0xffffebe3),
            contentColor = colorResource(
                id = R.color.base_color
            )
        )
    ) {
        // The label reuses the screen's title string.
        Text(text = stringResource(id = R.string.mine_feedback))

    }
}
