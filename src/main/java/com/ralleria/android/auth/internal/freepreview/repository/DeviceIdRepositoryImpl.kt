/*
 * Supplies the device id from the ANDROID_ID value in the Android secure settings.
 */
package com.ralleria.android.auth.internal.freepreview.repository

import android.app.Application
import android.provider.Settings

import javax.inject.Inject

internal class DeviceIdRepositoryImpl @Inject constructor(
    private val application: Application
) : DeviceIdRepository {

    /**
     * lazy reads the setting only on first use, and later reads return the cached string.
     */
    override val deviceId: String by lazy {
        Settings.Secure.getString(
            application.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }
}
