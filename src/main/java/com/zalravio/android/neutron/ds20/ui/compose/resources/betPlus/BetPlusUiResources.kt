package com.zalravio.android.neutron.ds20.ui.compose.resources.betPlus

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources

/**
 * Public entry point for this brand; the three tables it bundles are internal to the module.
 */
public val betPlusUiResources: UiResources = UiResources(
    color = betPlusUiColorValues,
    dimen = betPlusUiDimenValues,
    integer = betPlusUiIntegerValues
)
