package com.quadafen.android.player.events.shared.resource.ima

import android.view.View
import com.galsavio.android.uvp.player.dao.IMAResourceConfiguration
import com.quadafen.android.player.events.data.video.AdConfigurationData

/**
 * Puts a game pre-roll's IMA ad request onto an IMA configuration and returns it for playback.
 */
fun interface BuildGamePrerollResourceConfiguration {
    operator fun invoke(
        imaResourceConfiguration: IMAResourceConfiguration,
        playerSurface: View,
        gamePrerollAdConfigurationData: AdConfigurationData.GamePreroll,
    ): IMAResourceConfiguration
}
