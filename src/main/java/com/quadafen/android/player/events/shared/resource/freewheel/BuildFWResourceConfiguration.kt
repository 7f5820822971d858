package com.quadafen.android.player.events.shared.resource.freewheel

import android.app.Activity
import com.galsavio.android.uvp.player.dao.FWResourceConfiguration
import com.quadafen.android.player.events.data.video.AdConfigurationData

/**
 * Puts the FreeWheel ad data onto a FreeWheel configuration and returns it for playback.
 */
fun interface BuildFWResourceConfiguration {
    operator fun invoke(
        activity: Activity,
        fwResourceConfiguration: FWResourceConfiguration,
        freeWheelAdConfigurationData: AdConfigurationData.FreeWheel,
        contentDurationInMillis: Long
    ): FWResourceConfiguration
}
