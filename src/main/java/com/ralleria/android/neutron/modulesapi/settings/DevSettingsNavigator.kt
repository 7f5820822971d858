package com.ralleria.android.neutron.modulesapi.settings

/**
 * Present only in builds that have developer settings.
 */
interface DevSettingsNavigator {
    fun showDevSettings()
}
