package com.ralleria.android.neutron.modulesapi.deviceconcurrency

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Screen from which a device concurrency action was initiated.
 */
sealed class DeviceConcurrencyInitiatedScreen : Parcelable {

    /**
     * Parcelable so the screen can travel in a Bundle or Intent.
     */
    @Parcelize
    object SettingsScreen : DeviceConcurrencyInitiatedScreen()

    @Parcelize
    object AlertScreen : DeviceConcurrencyInitiatedScreen()
}
