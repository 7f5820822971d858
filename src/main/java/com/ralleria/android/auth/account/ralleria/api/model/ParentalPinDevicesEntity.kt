package com.ralleria.android.auth.account.ralleria.api.model

/**
 * The account's devices and whether the parental PIN is switched off on each.
 */
data class ParentalPinDevicesEntity(
    val devices: List<Device>
) {
    data class Device(
        val deviceId: String,
        val name: String,
        val pinDisabled: Boolean
    )
}
