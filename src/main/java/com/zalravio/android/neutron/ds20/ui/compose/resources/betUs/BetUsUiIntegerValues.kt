/*
 * Supplies the betUs integer set, where the first three values match betPlus and the last four are
 * 0.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.betUs

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiIntegerValues

internal val betUsUiIntegerValues = UiIntegerValues(
    270,
    0,
    -90,
    0,
    0,
    0,
    0
)
