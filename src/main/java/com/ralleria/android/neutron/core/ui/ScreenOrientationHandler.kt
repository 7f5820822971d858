package com.ralleria.android.neutron.core.ui

import android.app.Activity
import com.sybenia.shared.android.device.type.DeviceTypeResolverImpl
import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig

/**
 * Locks an activity to the orientation that the flavor's UI config gives its device type. A
 * device type without an entry keeps the activity's own orientation.
 */
internal class ScreenOrientationHandler(
    activity: Activity,
    private val uiConfig: FlavorUiConfig,
) {
    private val deviceType = DeviceTypeResolverImpl(activity).getDeviceType()

    fun applyOrientationTo(activity: Activity) {
        uiConfig.screenOrientationMap[deviceType]?.let { activity.requestedOrientation = it }
    }
}
