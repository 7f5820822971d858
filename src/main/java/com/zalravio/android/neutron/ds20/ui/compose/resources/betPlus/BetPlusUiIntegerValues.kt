package com.zalravio.android.neutron.ds20.ui.compose.resources.betPlus

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiIntegerValues

/**
 * northExact is -90 while northEast is 270; the two differ by exactly 360.
 */
internal val betPlusUiIntegerValues = UiIntegerValues(
    directionIndicatorNorthEast = 270,
    directionIndicatorEastExact = 0,
    directionIndicatorNorthExact = -90,
    directionIndicatorSouthEast = 315,
    directionIndicatorNorthWest = 135,
    rotationFullReset = 0,
    rotationScalarNeutral = 0
)
