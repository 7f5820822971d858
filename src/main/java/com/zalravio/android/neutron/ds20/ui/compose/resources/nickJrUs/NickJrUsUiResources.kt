package com.zalravio.android.neutron.ds20.ui.compose.resources.nickJrUs

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiColorValues
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiDimenValues
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiIntegerValues

/**
 * nickJrUs has no tables of its own and uses the default colors, dimensions and angles.
 */
val nickJrUsUiResources: UiResources = UiResources(
    mainUiColorValues,
    mainUiDimenValues,
    mainUiIntegerValues,
)
