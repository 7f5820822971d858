/*
 * Exposes this device's id as a string.
 */
package com.ralleria.android.auth.internal.freepreview.repository

internal interface DeviceIdRepository {
    val deviceId: String
}
