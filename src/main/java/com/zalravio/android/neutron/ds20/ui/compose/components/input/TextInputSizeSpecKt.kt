/*
 * Builds the fixed sizing spec for text inputs from theme typography. It also registers a preview
 * that renders an input.
 */
@file:JvmName("TextInputSizeSpecKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.inline

@Composable
fun createTextInputSizeSpec(): TextInputSizeSpec {
    // Returns a new instance on each call. The vertical paddings sum to 40dp of the 64dp height,
    // and the resting hint sits 24dp down against 10dp for the floating one.
    return TextInputSizeSpec(
        height = 64.dp,
        paddingStart = 16.dp,
        paddingEnd = 8.dp,
        paddingTop = 26.dp,
        paddingBottom = 14.dp,
        textStyle = body.p3.inline,
        hintStyle = body.p3.inline,
        floatingHintStyle = heading.pico,
        hintMarginTop = 24.dp,
        floatingHintMarginTop = 10.dp,
        errorStyle = body.p1,
        assistiveStyle = body.p1,
        errorPaddingTop = 4.dp,
        assistivePaddingTop = 2.dp,
        borderWidth = 2.dp,
        cornerRadius = 4.dp,
        endIconPadding = 8.dp,
    )
}

/**
 * Preview only; it delegates entirely to PaladinTextInputPreview.
 */
@Composable
@Preview
private fun TextInputSizeSpecPreview() {
    PaladinTextInputPreview()
}
