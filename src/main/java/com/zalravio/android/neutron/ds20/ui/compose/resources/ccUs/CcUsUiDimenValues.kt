/*
 * Supplies the ccUs dimension set as twelve positional dp values, which include negatives, unlike
 * the bet sets.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.ccUs

import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues

/**
 * Each triple is -x, x and 0, where x is 2, 4, 6 and 8 dp.
 */
internal val ccUsUiDimenValues = UiDimenValues(
    (-2).dp,
    2.dp,
    0.dp,
    (-4).dp,
    4.dp,
    0.dp,
    (-6).dp,
    6.dp,
    0.dp,
    (-8).dp,
    8.dp,
    0.dp
)
