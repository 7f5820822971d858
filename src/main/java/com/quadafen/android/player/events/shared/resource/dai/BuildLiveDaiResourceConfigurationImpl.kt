/*
 * Fills a DAIResourceConfiguration for live DAI. The asset key goes under key 102, the same key
 * the IMA builder uses for vid, and key 400 is forced true. The shared surface, overlays, token,
 * FreeWheel parameters and nonce flag come from setupCommonDaiConfig.
 */
package com.quadafen.android.player.events.shared.resource.dai

import android.view.View
import android.view.ViewGroup
import com.galsavio.android.uvp.player.dao.DAIResourceConfiguration
import com.quadafen.android.player.events.data.video.AdConfigurationData
import com.quadafen.android.player.events.shared.configuration.PlayerResourceFactoryConfig
import javax.inject.Inject

class BuildLiveDaiResourceConfigurationImpl @Inject constructor(
    private val resourceConfig: PlayerResourceFactoryConfig,
) : BuildLiveDaiResourceConfiguration {
    override operator fun invoke(
        daiResourceConfiguration: DAIResourceConfiguration,
        daiSurface: ViewGroup,
        daiOverlayViews: List<View>,
        imaAdConfigurationData: AdConfigurationData.LiveDai,
    ): DAIResourceConfiguration {
        return daiResourceConfiguration.apply {
            setMetadata(102, imaAdConfigurationData.assetKey)
            // The URL builder also writes key 400, taking the value from its isLive argument; here
            // it is always true.
            setMetadata(400, true)
            setupCommonDaiConfig(
                daiSurface,
                daiOverlayViews,
                imaAdConfigurationData.authToken.value,
                imaAdConfigurationData.freeWheelParameters.value,
                resourceConfig,
            )
        }
    }
}
