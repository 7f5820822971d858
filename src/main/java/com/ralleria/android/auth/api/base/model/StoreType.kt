/*
 * Lists app store origins by their backend string, which toString returns. fromBackendValue
 * matches exactly and falls back to UNKNOWN, so "GooglePlay" becomes UNKNOWN. fromDeviceSetup
 * returns AMAZON_APPSTORE when AmazonDeviceDetector.isAmazonDevice() is true, and GOOGLE_PLAY in
 * every other case.
 */
package com.ralleria.android.auth.api.base.model

import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.ralleria.android.json.annotation.DefaultJsonNameValue
import com.ralleria.android.json.annotation.UseToStringAsJsonName

@UseToStringAsJsonName
@DefaultJsonNameValue("unknown")
enum class StoreType(internal val backendValue: String) {
    GOOGLE_PLAY("googlePlay"),
    AMAZON_APPSTORE("amazonAppstore"),
    APPSTORE("appStore"),
    ROKU_CHANNEL_STORE("rokuChannelStore"),
    DIRECT_PAYMENTS("directPayments"),
    EMPLOYEE_ACCESS("employeeAccess"),
    UNKNOWN("unknown");

    companion object {
        fun fromBackendValue(backendValue: String) = values().find { it.backendValue == backendValue } ?: UNKNOWN
        fun fromDeviceSetup(): StoreType =
                if (AmazonDeviceDetector.isAmazonDevice()) AMAZON_APPSTORE else GOOGLE_PLAY
    }

    override fun toString() = backendValue
}
