/*
 * Chooses the overlay presenter from the root detector config: the real presenter when root
 * checking is enabled, the do-nothing stub when it is not. Each call to get builds a new instance.
 */
package com.ralleria.android.neutron.rootdetector.internal

import android.app.Application
import com.ralleria.android.neutron.modulesapi.rootdetector.RootChecker
import com.ralleria.android.neutron.modulesapi.rootdetector.RootDetectorConfig
import com.ralleria.android.neutron.rootdetector.internal.dialog.RootedDeviceDialogNavigator
import javax.inject.Inject

internal class RootedDeviceOverlayPresenterProvider @Inject constructor(
    private val application: Application,
    private val rootDetectorConfig: RootDetectorConfig,
    private val rootChecker: RootChecker,
    private val dialogNavigator: RootedDeviceDialogNavigator
) {
    fun get(): RootedDeviceOverlayPresenter {
        return when (rootDetectorConfig.rootCheckEnabled) {
            true -> {
                RootedDeviceOverlayPresenterImpl(
                    application,
                    rootChecker,
                    dialogNavigator
                )
            }
            // With checking off, no lifecycle callbacks are registered and no dialog can appear.
            false -> RootedDeviceOverlayPresenterStub()
        }
    }
}
