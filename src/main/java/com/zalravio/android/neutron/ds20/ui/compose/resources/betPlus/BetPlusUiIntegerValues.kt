/*
 * Supplies the betPlus integer set as seven positional UiIntegerValues arguments, where order
 * decides each slot.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.betPlus

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiIntegerValues

internal val betPlusUiIntegerValues = UiIntegerValues(
    270,
    0,
    -90,
    315,
    135,
    0,
    0
)
