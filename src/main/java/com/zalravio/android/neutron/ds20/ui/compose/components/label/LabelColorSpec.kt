/*
 * Holds the background brush and text color a label is drawn with.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.label

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class LabelColorSpec(
    val backgroundColor: Brush,
    val textColor: Color
)
