/*
 * Holds twelve dp sizes for UiDimenValues in four triples of n, n and 0, for n of 2, 4, 6 and 12.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.mtvUs

import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues

val mtvUsUiDimenValues = UiDimenValues(
    2.dp,
    2.dp,
    0.dp,
    4.dp,
    4.dp,
    0.dp,
    6.dp,
    6.dp,
    0.dp,
    12.dp,
    12.dp,
    0.dp,
)
