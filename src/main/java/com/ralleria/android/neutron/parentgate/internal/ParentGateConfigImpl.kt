package com.ralleria.android.neutron.parentgate.internal

import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateConfig
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig
import javax.inject.Inject

/**
 * The flavor's parent gate flag also puts the gate before the sign-in flows.
 */
class ParentGateConfigImpl @Inject constructor(
    private val settingsConfig: SettingsConfig
) : ParentGateConfig {
    override val parentGateEnabledForAuth: Boolean
        get() = settingsConfig.parentGateEnabled
}
