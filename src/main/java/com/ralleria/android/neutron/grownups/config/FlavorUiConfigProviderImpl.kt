/*
 * Supplies the app's UI config, made of a status bar setting and a per-device-type screen
 * orientation map that is fixed once at construction from the tablet landscape flag.
 */
package com.ralleria.android.neutron.grownups.config

import android.content.pm.ActivityInfo
import com.sybenia.shared.android.device.type.DeviceType
import com.ralleria.android.neutron.commons.TabletLandscapeOrientationConfigProvider
import com.ralleria.android.neutron.core.FlavorUiConfigProvider
import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig
import com.ralleria.android.neutron.modulesapi.core.ui.SystemStatusBarConfig
import javax.inject.Inject

class FlavorUiConfigProviderImpl @Inject constructor(
    tabletLandscapeOrientationConfigProvider: TabletLandscapeOrientationConfigProvider,
) : FlavorUiConfigProvider {
    /**
     * This is read once when the object is built, so later flag changes are not seen. Phones
     * always stay sensor portrait, and tablets get sensor landscape only when the flag is set.
     */
    private val orientationMap = if (tabletLandscapeOrientationConfigProvider.tabletLandscapeOrientationEnabled) {
        mapOf(
            DeviceType.PHONE to ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
            DeviceType.TABLET to ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        )
    } else {
        mapOf(
            DeviceType.PHONE to ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
            DeviceType.TABLET to ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        )
    }

    /**
     * Each call builds a new FlavorUiConfig, but every one of them shares the same orientation map
     * instance.
     */
    override fun provideConfig(): FlavorUiConfig {
        return FlavorUiConfig(
            SystemStatusBarConfig(
                false
            ),
            orientationMap
        )
    }
}
