package com.zalravio.android.neutron.ds20.ui.compose.resources.smithsonianUs

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiColorValues
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiDimenValues
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiIntegerValues

/**
 * smithsonianUs has no tables of its own and uses the default colors, dimensions and angles.
 */
val smithsonianUsUiResources: UiResources = UiResources(
    mainUiColorValues,
    mainUiDimenValues,
    mainUiIntegerValues,
)
