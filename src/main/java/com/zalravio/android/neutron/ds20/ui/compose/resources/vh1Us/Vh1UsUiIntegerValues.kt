/*
 * Supplies seven fixed integers to UiIntegerValues by position, so their order must match its
 * constructor.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.vh1Us

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiIntegerValues

val vh1UsUiIntegerValues: UiIntegerValues = UiIntegerValues(
    270,
    0,
    -90,
    0,
    0,
    0,
    0
)
