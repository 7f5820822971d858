/*
 * Holds gradient angles as plain Int values, one per gradient style, and forms the integers part
 * of each UiResources set.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources

data class UiIntegerValues(

    val imgOverlayVideoGradientAngle: Int,
    val infoBgGradientAngle: Int,
    val nav01BgGradientAngle: Int,
    val interactive01GradientAngle: Int,
    val interactive01HoverGradientAngle: Int,
    val interactive02GradientAngle: Int,
    val interactive02HoverGradientAngle: Int
)
