package com.zalravio.android.neutron.ds20.ui.compose.resources.paramountUs

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiColorValues
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiDimenValues
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiIntegerValues

/**
 * paramountUs has no tables of its own and uses the default colors, dimensions and angles.
 */
val paramountUsUiResources: UiResources = UiResources(
    mainUiColorValues,
    mainUiDimenValues,
    mainUiIntegerValues,
)
