/*
 * Holds the resolved colours a checkbox draws with: brushes for the box in each state, plus solid
 * mark and hover colours.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.checkbox

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class CheckboxColorSpec(
    val uncheckedColor: Brush,
    val checkedColor: Brush,
    val checkMarkColor: Color,
    val roundCheckMarkColor: Color,
    val hoverBackgroundColor: Color
)
