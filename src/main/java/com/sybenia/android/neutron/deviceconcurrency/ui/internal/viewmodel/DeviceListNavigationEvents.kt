package com.sybenia.android.neutron.deviceconcurrency.ui.internal.viewmodel

import androidx.lifecycle.LiveData

/**
 * Navigation events of the device list.
 */
interface DeviceListNavigationEvents {
    /**
     * Fires when the list should be left.
     */
    val backEvent: LiveData<Void>
}
