/*
 * Maps each LabelColorStyle to a LabelColorSpec built from the current theme's uiColors, and
 * registers a preview. Because toSpec is @Composable, it can only be called during composition.
 * Each branch pairs a background with a matching text color.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.theme.resources.infoBg
import com.zalravio.android.neutron.ds20.ui.compose.theme.resources.interactive01
import com.zalravio.android.neutron.ds20.ui.compose.theme.util.toBrush

@Composable
internal fun LabelColorStyle.toSpec(): LabelColorSpec = when (this) {
    // DEFAULT and INFO pass theme values straight in as the Brush, while the other branches wrap a
    // solid color with toBrush, so every spec carries a Brush.
    LabelColorStyle.DEFAULT -> LabelColorSpec(
        backgroundColor = uiColors.interactive01,
        textColor = uiColors.interactive01Obj,
    )

    LabelColorStyle.UI_INVERSE -> LabelColorSpec(
        backgroundColor = uiColors.obj01.toBrush(),
        textColor = uiColors.uiBg,
    )

    LabelColorStyle.IMAGE -> LabelColorSpec(
        backgroundColor = uiColors.imgOverlay.toBrush(),
        textColor = uiColors.imgObj,
    )

    LabelColorStyle.INFO -> LabelColorSpec(
        backgroundColor = uiColors.infoBg,
        textColor = uiColors.infoObj,
    )

    LabelColorStyle.WARNING -> LabelColorSpec(
        backgroundColor = uiColors.dangerBg.toBrush(),
        textColor = uiColors.dangerObj,
    )
}

/**
 * Renders the shared all-styles label preview.
 */
@Preview
@Composable
private fun LabelColorPreview() {
    LabelAllStylesPreview()
}
