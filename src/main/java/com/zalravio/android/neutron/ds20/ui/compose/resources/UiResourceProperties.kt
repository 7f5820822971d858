package com.zalravio.android.neutron.ds20.ui.compose.resources

import com.zalravio.android.neutron.ds20.ui.compose.resources.betPlus.betPlusUiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.betUs.betUsUiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.ccUs.ccUsUiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.main.mainUiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.mtvUs.mtvUsUiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.my5.my5UiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.nickJrUs.nickJrUsUiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.nickUs.nickUsUiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.paramountUs.paramountUsUiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.smithsonianUs.smithsonianUsUiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.vh1Us.vh1UsUiResources

// Default Resources
val defaultUiResources = mainUiResources


// Preloaded resources
val flavorUiResources: Map<Flavor, UiResources> = mapOf(
    Flavor.BET_PLUS to betPlusUiResources,
    Flavor.BET_US to betUsUiResources,
    Flavor.CC_US to ccUsUiResources,
    Flavor.MTV_US to mtvUsUiResources,
    Flavor.MY5 to my5UiResources,
    Flavor.NICK_JR_US to nickJrUsUiResources,
    Flavor.NICK_US to nickUsUiResources,
    Flavor.PARAMOUNT_US to paramountUsUiResources,
    Flavor.SMITHSONIAN_US to smithsonianUsUiResources,
    Flavor.VH1_US to vh1UsUiResources
)
