/*
 * Maps the screen that opened the device list to the set of texts for that screen. Both strategies
 * are injected as Providers, so a strategy is fetched only when its screen asks for it.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import javax.inject.Inject
import javax.inject.Provider

/**
 * Picks the device list texts of the screen that opened the list.
 */
class DeviceListStringStrategyProvider @Inject constructor(
    private val alertScreenStrategy: Provider<AlertScreenDeviceListStringStrategy>,
    private val settingsScreenStrategy: Provider<SettingsScreenDeviceListStringStrategy>,
) {
    /**
     * The when has no else branch, so adding a new screen subtype stops this from compiling until
     * a branch is added. Each call goes through get() again.
     */
    fun provide(initiatedScreen: DeviceConcurrencyInitiatedScreen): DeviceListStringStrategy =
        when (initiatedScreen) {
            is DeviceConcurrencyInitiatedScreen.AlertScreen -> alertScreenStrategy.get()
            is DeviceConcurrencyInitiatedScreen.SettingsScreen -> settingsScreenStrategy.get()
        }
}
