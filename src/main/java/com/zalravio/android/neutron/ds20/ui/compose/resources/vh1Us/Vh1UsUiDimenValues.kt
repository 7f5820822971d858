/*
 * Supplies twelve fixed dp dimensions to UiDimenValues by position, so their order must match its
 * constructor parameters.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.vh1Us

import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues

val vh1UsUiDimenValues: UiDimenValues = UiDimenValues(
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
