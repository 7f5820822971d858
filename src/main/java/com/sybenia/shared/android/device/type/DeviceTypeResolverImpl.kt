package com.sybenia.shared.android.device.type

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

/**
 * A TV when the UI mode is television (or the device has a leanback UI), a tablet when its
 * smallest screen width is at least 600 dp, a phone otherwise.
 */
class DeviceTypeResolverImpl(private val context: Context) : DeviceTypeResolver {

    override fun getDeviceType(): DeviceType {
        val configuration = context.resources.configuration
        return when {
            configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION ||
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) -> DeviceType.TV
            configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP -> DeviceType.TABLET
            else -> DeviceType.PHONE
        }
    }

    private companion object {
        const val TABLET_MIN_WIDTH_DP = 600
    }
}
