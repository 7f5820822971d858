package com.zalravio.android.neutron.ds20.ui.compose.resources.mtvUs

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiIntegerValues

/**
 * mtvUs has its own colors and dimensions; its gradient angles are the default ones.
 */
val mtvUsUiResources: UiResources = UiResources(
    mtvUsUiColorValues,
    mtvUsUiDimenValues,
    mainUiIntegerValues,
)
