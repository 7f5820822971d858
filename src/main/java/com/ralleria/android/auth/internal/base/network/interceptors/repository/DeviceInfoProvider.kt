/*
 * Describes the device for the request headers: type, model and system version.
 */
package com.ralleria.android.auth.internal.base.network.interceptors.repository

import com.sybenia.shared.android.device.type.DeviceType

internal interface DeviceInfoProvider {
    val deviceType: DeviceType
    val deviceModel: String
    val systemVersion: String
}
