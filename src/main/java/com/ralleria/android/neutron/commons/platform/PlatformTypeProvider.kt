/*
 * Maps DeviceInfo flags to a PlatformType on every read. Fire TV takes precedence over Android TV,
 * and plain Android is the fallback.
 */
package com.ralleria.android.neutron.commons.platform

import com.sybenia.shared.android.device.DeviceInfo
import com.quadafen.playplex.domain.model.PlatformType
import javax.inject.Inject

class PlatformTypeProvider @Inject constructor(private val deviceInfo: DeviceInfo) {

    val platformType: PlatformType
        get() = when {
            deviceInfo.isRunningOnFireTv -> PlatformType.FIRE_TV
            deviceInfo.isRunningOnAndroidTv -> PlatformType.ANDROID_TV
            else -> PlatformType.ANDROID
        }

    val isTvPlatform
        get() = deviceInfo.isRunningOnTv
}
