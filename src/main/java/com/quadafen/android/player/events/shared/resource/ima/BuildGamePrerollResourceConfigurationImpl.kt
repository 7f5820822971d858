/*
 * Fills an IMA configuration for a game pre-roll. The mapper expands the ad call URL's
 * placeholders from the request data, and that URL and the player surface are then set as metadata
 * on the configuration passed in.
 */
package com.quadafen.android.player.events.shared.resource.ima

import android.view.View
import com.galsavio.android.uvp.player.dao.IMAResourceConfiguration
import com.quadafen.android.player.events.data.video.AdConfigurationData
import javax.inject.Inject

class BuildGamePrerollResourceConfigurationImpl @Inject constructor(
    private val adCallUrlParamsMapper: AdCallUrlParamsMapper,
) : BuildGamePrerollResourceConfiguration {

    /**
     * Changes and returns the same configuration instance, so the caller's object already carries
     * both entries.
     */
    override operator fun invoke(
        imaResourceConfiguration: IMAResourceConfiguration,
        playerSurface: View,
        gamePrerollAdConfigurationData: AdConfigurationData.GamePreroll,
    ): IMAResourceConfiguration = imaResourceConfiguration.apply {
        // Ad tag URL of the IMA pre-roll.
        setMetadata(101, adCallUrlParamsMapper(gamePrerollAdConfigurationData))
        // The ad renders over the player surface.
        setMetadata(631, playerSurface)
    }
}
