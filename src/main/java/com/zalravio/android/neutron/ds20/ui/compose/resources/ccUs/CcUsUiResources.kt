package com.zalravio.android.neutron.ds20.ui.compose.resources.ccUs

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiIntegerValues

/**
 * ccUs has its own colors and dimensions; its gradient angles are the default ones.
 */
val ccUsUiResources: UiResources = UiResources(
    ccUsUiColorValues,
    ccUsUiDimenValues,
    mainUiIntegerValues,
)
