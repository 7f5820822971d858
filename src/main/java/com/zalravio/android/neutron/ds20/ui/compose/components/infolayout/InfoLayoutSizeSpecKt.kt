/*
 * Supplies the default info layout sizes from theme typography and fixed dp values.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.infolayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading

/**
 * Marked read-only composable because it only reads theme text styles and emits no UI.
 */
@Composable
@ReadOnlyComposable
internal fun createInfoLayoutSizeSpec(): InfoLayoutSizeSpec {
    // The container's vertical padding is uneven, 28 dp at the top and 36 dp at the bottom, and
    // the button row has only top padding, with its width left as Dp.Unspecified.
    return InfoLayoutSizeSpec(
        headerTextStyle = heading.kilo,
        bodyTextStyle = body.p2,
        headerMarginBottom = 24.dp,
        bodyMarginTop = 12.dp,
        containerPaddingTop = 28.dp,
        containerPaddingBottom = 36.dp,
        containerPaddingHorizontal = 32.dp,
        iconSize = 40.dp,
        iconMarginBottom = 16.dp,
        spaceBetweenButtons = 12.dp,
        containerButtonsWidth = Dp.Unspecified,
        containerButtonsPaddingTop = 32.dp,
        containerButtonsPaddingBottom = 0.dp,
        containerButtonsPaddingHorizontal = 0.dp,
        logoWidth = 48.dp,
        logoHeight = 32.dp,
        logoPaddingTop = 12.dp,
        logoPaddingEnd = 24.dp
    )
}
