package com.zalravio.android.neutron.ds20.ui.compose.resources.betUs

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiIntegerValues

/**
 * Same as betPlus except southEast and northWest, which are 0 here, equal to eastExact.
 */
internal val betUsUiIntegerValues = UiIntegerValues(
    directionIndicatorNorthEast = 270,
    directionIndicatorEastExact = 0,
    directionIndicatorNorthExact = -90,
    directionIndicatorSouthEast = 0,
    directionIndicatorNorthWest = 0,
    rotationFullReset = 0,
    rotationScalarNeutral = 0
)
