/*
 * Holds the main set's twelve dp sizes for UiDimenValues, given by position in four triples of 0,
 * n and 2n.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.main

import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues

val mainUiDimenValues = UiDimenValues(
    0.dp,
    2.dp,
    4.dp,
    0.dp,
    4.dp,
    8.dp,
    0.dp,
    6.dp,
    12.dp,
    0.dp,
    12.dp,
    24.dp,
)
