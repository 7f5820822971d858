/*
 * Supplies the betUs dimension set in positional order, with the same values as the betPlus set.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.betUs

import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues

/**
 * Each triple is 0, x and 2x, where x is 2, 4, 6 and 12 dp.
 */
internal val betUsUiDimenValues = UiDimenValues(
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
    24.dp
)
