/*
 * Pairs each device id with a flag telling whether its parental PIN is disabled.
 */
package com.ralleria.android.auth.account.ralleria.internal.parentalpin.model

data class ParentalPinDevicesStatusEntity(
    val devices: List<DeviceStatus>,
) {

    data class DeviceStatus(
        val deviceId: String,
        val pinDisabled: Boolean,
    )
}
