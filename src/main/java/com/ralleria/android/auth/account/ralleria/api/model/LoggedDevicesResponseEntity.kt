/*
 * Response body of the signed-in devices list.
 */
package com.ralleria.android.auth.account.ralleria.api.model

data class LoggedDevicesResponseEntity(
    val devices: List<LoggedDeviceEntity>
)
