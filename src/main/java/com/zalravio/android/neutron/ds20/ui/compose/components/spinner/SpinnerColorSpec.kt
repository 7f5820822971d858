/*
 * Holds a spinner's indicator colour and its track colour.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.spinner

import androidx.compose.ui.graphics.Color

data class SpinnerColorSpec(
    val color: Color,
    val trackColor: Color,
)
