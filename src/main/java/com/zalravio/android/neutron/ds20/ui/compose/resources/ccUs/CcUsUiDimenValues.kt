package com.zalravio.android.neutron.ds20.ui.compose.resources.ccUs

import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues

/**
 * Unlike the other brands, several entries here are negative, such as (-2).dp. Dp holds them, and
 * no lower bound is enforced in this table.
 */
internal val ccUsUiDimenValues = UiDimenValues(
    controlSizeCompactHeight = (-2).dp,
    gapWithinGroupCompact = 2.dp,
    gapWithinGroupStandard = 0.dp,
    componentSizeCompactHeightSmall = (-4).dp,
    gapWithinComponentStandard = 4.dp,
    componentSizeStandardHeightSmall = 0.dp,
    gapBetweenElementCompact = (-6).dp,
    gapBetweenElementStandard = 6.dp,
    componentSizeStandardHeightLarge = 0.dp,
    gapSectionOuterCompact = (-8).dp,
    gapSectionOuterStandard = 8.dp,
    gapSectionInter = 0.dp
)
