/*
 * Gives UiIntegerValues the main set's seven integers, matched to its parameters by position
 * alone.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.main

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiIntegerValues

val mainUiIntegerValues = UiIntegerValues(
    270,
    0,
    -90,
    0,
    0,
    0,
    0,
)
