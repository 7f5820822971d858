/*
 * Fallback label specs built from the DEFAULT palette and default heading typography without
 * reading any composition local, plus a table of icon ids for labels and a preview grid of every
 * label style. Each default function returns a new spec per call. The preview draws PaladinLabel
 * inside PaladinTheme on the theme's uiBg background.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.label

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sybenia.android.neutron.ds20.ui.icons.R
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinResources
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.defaultHeadingsTypography
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.inline
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.theme.util.toBrush

/**
 * Outside LabelSpecProvider a label has the DEFAULT style's colors of the default palette.
 */
internal fun LocalLabelColorSpecDefault(): LabelColorSpec = with(PaladinResources.DEFAULT.colors) {
    // The background takes a Brush, so the gradient color is turned into one with toBrush; the
    // text uses interactive01Obj.
    LabelColorSpec(backgroundColor = interactive01Gradient1.toBrush(), textColor = interactive01Obj)
}

/**
 * Outside LabelSpecProvider a label has the DEFAULT style's size.
 */
internal fun LocalLabelSizeSpecDefault(): LabelSizeSpec = LabelSizeSpec(
    textStyle = defaultHeadingsTypography.pico.inline,
    radius = 16.dp,
    imageSpacing = 5.dp,
    horizontalPadding = 10.dp,
    textTopPadding = 2.dp,
    textBottomPadding = 5.dp,
    imageWidth = 16.dp,
    imageHeight = 16.dp
)

/**
 * Icons that labels show.
 */
object PaladinDrawableIds {
    // Resolves to a resource id in the icons module's R, so it can be passed where a drawable id
    // is expected.
    val Plus = R.drawable.ic_add_32dp
}

/**
 * Draws every size and color style of PaladinLabel with the text "Text".
 */
@Composable
internal fun LabelAllStylesPreview() {
    PaladinTheme {
        Column(modifier = Modifier.background(uiColors.uiBg), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // One row per size style with one label per color style, so the grid has sizes ×
            // colors labels.
            LabelSizeStyle.values().forEach { sizeStyle ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    LabelColorStyle.values().forEach { colorStyle ->
                        PaladinLabel(labelColorStyle = colorStyle, labelSizeStyle = sizeStyle, text = "Text")
                    }
                }
            }
        }
    }
}
