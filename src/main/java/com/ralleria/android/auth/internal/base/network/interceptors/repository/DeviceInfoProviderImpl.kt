/*
 * Reports device details from Android's Build constants: a display model string that avoids
 * repeating the manufacturer name, and the platform API level as text.
 */
package com.ralleria.android.auth.internal.base.network.interceptors.repository

import android.os.Build
import com.sybenia.shared.android.device.type.DeviceType
import com.quadafen.util.toCapitalized
import java.util.Locale

internal class DeviceInfoProviderImpl(override val deviceType: DeviceType) :
    DeviceInfoProvider {
    override val deviceModel: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL

            // The check is case-sensitive, so a model that repeats the manufacturer in different
            // casing still gets the prefix added.
            return if (model.startsWith(manufacturer)) {
                model.toCapitalized(Locale.ROOT)
            } else {
                manufacturer.toCapitalized(Locale.ROOT) +
                    " " + model
            }
        }

    override val systemVersion: String
        get() = Build.VERSION.SDK_INT.toString()
}
