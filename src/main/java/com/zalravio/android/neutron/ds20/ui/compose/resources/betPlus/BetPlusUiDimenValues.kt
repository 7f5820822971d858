package com.zalravio.android.neutron.ds20.ui.compose.resources.betPlus

import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues

/**
 * Named arguments bind by name, so line order does not matter. Every value here matches
 * betUsUiDimenValues exactly.
 */
internal val betPlusUiDimenValues = UiDimenValues(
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
