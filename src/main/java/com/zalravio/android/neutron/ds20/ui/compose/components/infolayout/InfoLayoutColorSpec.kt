/*
 * Pairs a header text color with a body text color as one immutable value.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.infolayout

import androidx.compose.ui.graphics.Color

data class InfoLayoutColorSpec(
    val textHeaderColor: Color,
    val textBodyColor: Color
)
