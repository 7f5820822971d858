/*
 * Holds twelve dp sizes for UiDimenValues that match the main set value for value, in triples of
 * 0, n and 2n.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.my5

import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues

val my5UiDimenValues = UiDimenValues(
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
