/*
 * Shows one device row and its checked state, and passes the device id to the owner on each tap.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import androidx.lifecycle.LiveData
import com.sybenia.shared.livedata.mutableLiveData

class DeviceListItemViewModel(
    deviceListItem: DeviceListItem,
    private val deviceListItemInteractedAction: (String) -> Unit
) {
    private val deviceId: String = deviceListItem.deviceId
    val deviceName = deviceListItem.deviceName
    val lastLoggedIn = deviceListItem.lastLoggedIn
    private val _checked = mutableLiveData(false)
    val checked: LiveData<Boolean>
        get() = _checked

    fun updateSelectedDevices() {
        // Checked starts false, so the first tap checks the row. The callback then fires on every
        // tap, whether it checks or unchecks.
        _checked.value = !_checked.value
        deviceListItemInteractedAction.invoke(deviceId)
    }
}
