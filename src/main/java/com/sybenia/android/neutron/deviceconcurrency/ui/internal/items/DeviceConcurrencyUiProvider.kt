/*
 * Bundles the data-binding variable id and two list item layouts, one for the current device and
 * one for remote devices, into the holder that DeviceListViewModel passes on when building adapter
 * items.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.internal.items

import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyAdapterUiHolder
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyAdapterUiLayoutIdHolder
import com.sybenia.android.neutron.deviceconcurrency.ui.BR
import com.sybenia.android.neutron.deviceconcurrency.ui.R
import javax.inject.Inject

class DeviceConcurrencyUiProvider @Inject constructor() {
    /**
     * Builds a new holder on each call from generated resource ids; the current-device layout is
     * passed before the remote-device layout.
     */
    fun provideDeviceConcurrencyAdapterUiHolder() = DeviceConcurrencyAdapterUiHolder(
        BR.deviceListItemViewModel,
        DeviceConcurrencyAdapterUiLayoutIdHolder(
            R.layout.device_concurrency_ui_device_list_current_item,
            R.layout.device_concurrency_ui_device_list_remote_item
        )
    )
}
