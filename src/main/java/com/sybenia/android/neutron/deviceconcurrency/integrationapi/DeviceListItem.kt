/*
 * Row data for one device; an omitted deviceId gets the current-device placeholder.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi

data class DeviceListItem(
    val deviceId: String = "current_device_id",
    val deviceName: String,
    val lastLoggedIn: String? = null,
    val selectedDevice: Boolean = false,
)
