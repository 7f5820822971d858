/*
 * Holds UI settings for a flavor: the status bar setup, an Int per DeviceType, and optional
 * activity delegates. A missing delegate list is null, not an empty list.
 */
package com.ralleria.android.neutron.modulesapi.core

import com.sybenia.shared.android.device.type.DeviceType
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurableDelegate
import com.ralleria.android.neutron.modulesapi.core.ui.SystemStatusBarConfig

data class FlavorUiConfig(
    val systemStatusBarConfig: SystemStatusBarConfig,
    val screenOrientationMap: Map<DeviceType, Int>,
    val thirdPartyActivityDelegates: List<FlavorUiConfigurableDelegate>? = null
)
