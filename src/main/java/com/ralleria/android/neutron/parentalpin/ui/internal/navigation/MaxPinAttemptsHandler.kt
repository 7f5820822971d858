package com.ralleria.android.neutron.parentalpin.ui.internal.navigation

import com.ralleria.android.neutron.modulesapi.parentalpin.MaxAttemptsDialogEvent
import com.ralleria.android.neutron.parentalpin.internal.managedevices.ManageDevicesViewModel

/**
 * Hands the closing of the max-attempts dialog to the devices screen.
 */
internal fun MaxAttemptsDialogEvent.maxPinAttemptsHandler(manageDevicesViewModel: ManageDevicesViewModel) {
    manageDevicesViewModel.onMaxAttemptsDialogClosed(dismissByTouch)
}
