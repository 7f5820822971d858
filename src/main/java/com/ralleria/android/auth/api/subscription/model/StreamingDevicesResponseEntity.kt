/*
 * Wraps a list of streaming device entities in one response value.
 */
package com.ralleria.android.auth.api.subscription.model

data class StreamingDevicesResponseEntity(
    val devices: List<StreamingDeviceEntity>
)
