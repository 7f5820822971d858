package com.zalravio.android.neutron.ds20.ui.compose.resources.nickUs

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiColorValues
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiDimenValues
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiIntegerValues

/**
 * nickUs has no tables of its own and uses the default colors, dimensions and angles.
 */
val nickUsUiResources: UiResources = UiResources(
    mainUiColorValues,
    mainUiDimenValues,
    mainUiIntegerValues,
)
