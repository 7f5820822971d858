/*
 * Chooses between the landscape and portrait versions of an activity, as an Intent or as its
 * class, based on the orientation configured for the current device type. Each public method asks
 * shouldUseLandscape again on every call, so nothing is cached. The OrientationActivityCreator
 * supplies both versions.
 */
package com.ralleria.android.neutron.commons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Parcelable
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig
import javax.inject.Inject
import kotlin.reflect.KClass

class ScreenOrientationIntentFactory @Inject constructor(
    private val deviceTypeResolver: DeviceTypeResolver,
    private val uiConfig: FlavorUiConfig,
) {
    /**
     * The Parcelable data is handed to whichever version's intent builder is chosen.
     */
    fun <P : Parcelable> create(data: P, context: Context, activityCreator: OrientationActivityCreator<P>): Intent {
        return if (shouldUseLandscape()) {
            activityCreator.createLandscapeIntent(context, data)
        } else {
            activityCreator.createPortraitIntent(context, data)
        }
    }

    /**
     * Overload for creators that take no payload.
     */
    fun create(context: Context, activityCreator: OrientationActivityCreator<Unit>): Intent {
        return if (shouldUseLandscape()) {
            activityCreator.createLandscapeIntent(context)
        } else {
            activityCreator.createPortraitIntent(context)
        }
    }

    /**
     * Uses the same rule as create, so the class returned matches the intent create would build.
     */
    fun <P : Parcelable> getActivityClass(activityCreator: OrientationActivityCreator<P>): KClass<out Activity> {
        return if (shouldUseLandscape()) {
            activityCreator.landscapeActivityClass
        } else {
            activityCreator.portraitActivityClass
        }
    }

    private fun shouldUseLandscape(): Boolean {
        // If the device type has no entry in the map, the lookup gives null, which is not in the
        // set, so portrait is chosen.
        val orientation = uiConfig.screenOrientationMap[deviceTypeResolver.getDeviceType()]
        // Only these two constants count as landscape; any other value, such as
        // SCREEN_ORIENTATION_UNSPECIFIED, selects portrait.
        return orientation in setOf(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
    }
}
