/*
 * Fills a FreeWheel resource configuration with the activity and each FreeWheel identifier
 * unwrapped from its value holder. It also adds a fallback-ads capability flag, the injected ad
 * callback, the content duration converted with toSeconds, and the mapped targeting parameters.
 * The mapping merges the targeting map with an is_lat entry read from PlayerResourceFactoryConfig
 * on each call.
 */
package com.quadafen.android.player.events.shared.resource.freewheel

import android.app.Activity
import com.galsavio.android.uvp.player.dao.FWResourceConfiguration
import com.quadafen.android.player.events.data.video.AdConfigurationData
import com.quadafen.android.player.events.shared.configuration.PlayerResourceFactoryConfig
import com.quadafen.android.player.events.shared.resource.util.toSeconds
import com.quadafen.android.player.utils.AdParamsMapper
import javax.inject.Inject

class BuildFWResourceConfigurationImpl @Inject constructor(
    private val freeWheelAdCallBack: FreeWheelAdCallBackImpl,
    private val resourceConfig: PlayerResourceFactoryConfig,

) : BuildFWResourceConfiguration {
    override operator fun invoke(
        activity: Activity,
        fwResourceConfiguration: FWResourceConfiguration,
        freeWheelAdConfigurationData: AdConfigurationData.FreeWheel,
        contentDurationInMillis: Long
    ): FWResourceConfiguration = fwResourceConfiguration.apply {
        setMetadata(670, activity)
        setMetadata(674, freeWheelAdConfigurationData.csid.value)
        setMetadata(675, freeWheelAdConfigurationData.caid.value)
        setMetadata(673, freeWheelAdConfigurationData.profile.value)
        setMetadata(671, freeWheelAdConfigurationData.adserver.value)
        setMetadata(672, freeWheelAdConfigurationData.networkid.value)
        setMetadata(103, freeWheelAdConfigurationData.source.value)
        // hashMapOf builds a new mutable map on each call, so no capability map is shared between
        // configurations.
        setMetadata(676, hashMapOf("FWCapabilityFallbackAds" to true))
        setMetadata(678, freeWheelAdCallBack)
        setMetadata(677, contentDurationInMillis.toSeconds())
        setMetadata(622, getMappedAdParams(freeWheelAdConfigurationData.targetingParameters.value))
    }

    /**
     * When freeWheelLAT.value is true the extra map is is_lat to "1", and when it is false the
     * value is "0". A new AdParamsMapper is created on every call.
     */
    private fun getMappedAdParams(adTargetingParams: Map<String, String>): Map<String, String> =
        AdParamsMapper().invoke(
            adTargetingParams,
            mapOf("is_lat" to if (resourceConfig.freeWheelLAT.value) "1" else "0")
        )
}
