/*
 * Wraps each device item view model in a DeviceAdapterItem; it has no dependencies, so Dagger can
 * inject it directly.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.managedevices

import com.ralleria.android.neutron.parentalpin.internal.managedevices.DeviceItemViewModel
import javax.inject.Inject

internal class DeviceAdapterItemMapper @Inject constructor(

) {

    fun toDeviceAdapterItem(viewModel: DeviceItemViewModel) = DeviceAdapterItem(viewModel)
}
