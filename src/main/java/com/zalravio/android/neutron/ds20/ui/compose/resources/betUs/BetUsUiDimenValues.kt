package com.zalravio.android.neutron.ds20.ui.compose.resources.betUs

import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues

/**
 * Identical to betPlusUiDimenValues, but a separate instance, so editing one brand leaves the
 * other unchanged.
 */
internal val betUsUiDimenValues = UiDimenValues(
    controlSizeCompactHeight = 0.dp,
    gapWithinGroupCompact = 2.dp,
    gapWithinGroupStandard = 4.dp,
    componentSizeCompactHeightSmall = 0.dp,
    gapWithinComponentStandard = 4.dp,
    componentSizeStandardHeightSmall = 8.dp,
    gapBetweenElementCompact = 0.dp,
    gapBetweenElementStandard = 6.dp,
    componentSizeStandardHeightLarge = 12.dp,
    gapSectionOuterCompact = 0.dp,
    gapSectionOuterStandard = 12.dp,
    gapSectionInter = 24.dp
)
