/*
 * Maps each LabelSizeStyle to fixed LabelSizeSpec dimensions and registers a preview. Both sizes
 * use heading.pico.inline, so only radius, spacing, padding and image size differ.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.inline

@Composable
internal fun LabelSizeStyle.toSpec(): LabelSizeSpec = when (this) {
    LabelSizeStyle.DEFAULT -> LabelSizeSpec(
        textStyle = heading.pico.inline,
        radius = 16.dp,
        imageSpacing = 5.dp,
        horizontalPadding = 10.dp,
        textTopPadding = 2.dp,
        textBottomPadding = 5.dp,
        imageWidth = 16.dp,
        imageHeight = 16.dp
    )

    // SM cuts the radius to 4 dp, the image to 12 by 12 dp and the top text padding to zero,
    // against 16 dp, 16 by 16 dp and 2 dp for DEFAULT.
    LabelSizeStyle.SM -> LabelSizeSpec(
        textStyle = heading.pico.inline,
        radius = 4.dp,
        imageSpacing = 4.7.dp,
        horizontalPadding = 6.dp,
        textTopPadding = 0.dp,
        textBottomPadding = 3.dp,
        imageWidth = 12.dp,
        imageHeight = 12.dp
    )
}

@Preview
@Composable
private fun LabelsPreview() {
    LabelAllStylesPreview()
}
