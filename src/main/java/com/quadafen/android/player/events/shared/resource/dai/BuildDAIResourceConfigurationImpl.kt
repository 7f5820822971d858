/*
 * Fills a DAIResourceConfiguration for IMA ad data. It writes the vid and cmsid under numeric
 * metadata keys, then hands the surface, overlay views, auth token, FreeWheel parameters and nonce
 * flag to setupCommonDaiConfig. The PlayerResourceFactoryConfig is injected once and reused on
 * every call.
 */
package com.quadafen.android.player.events.shared.resource.dai

import android.view.View
import android.view.ViewGroup
import com.galsavio.android.uvp.player.dao.DAIResourceConfiguration
import com.quadafen.android.player.events.data.video.AdConfigurationData
import com.quadafen.android.player.events.shared.configuration.PlayerResourceFactoryConfig
import javax.inject.Inject

class BuildDAIResourceConfigurationImpl @Inject constructor(
    private val resourceConfig: PlayerResourceFactoryConfig,
) : BuildDAIResourceConfiguration {
    override operator fun invoke(
        daiResourceConfiguration: DAIResourceConfiguration,
        daiSurface: ViewGroup,
        daiOverlayViews: List<View>,
        imaAdConfigurationData: AdConfigurationData.Ima,
    ): DAIResourceConfiguration {
        // apply mutates and returns the very instance passed in, so the caller's object and the
        // return value are the same object.
        return daiResourceConfiguration.apply {
            setMetadata(102, imaAdConfigurationData.vid)
            setMetadata(111, imaAdConfigurationData.cmsid)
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
