/*
 * Holds a streaming device's name and device identifier as two strings.
 */
package com.ralleria.android.auth.api.subscription.model

data class StreamingDeviceEntity(
    val name: String,
    val deviceId: String
)
