/*
 * Supplies the betPlus dimension set as twelve positional dp values, so their order decides which
 * UiDimenValues slot each fills.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.betPlus

import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues

/**
 * The values form four triples of 0, x and 2x, where x is 2, 4, 6 and 12 dp.
 */
internal val betPlusUiDimenValues = UiDimenValues(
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
