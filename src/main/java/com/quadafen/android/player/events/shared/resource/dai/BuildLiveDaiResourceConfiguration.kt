/*
 * Declares a single-method function interface that fills a supplied DAIResourceConfiguration from
 * live DAI ad data, a surface ViewGroup and overlay views, and returns the configured result.
 */
package com.quadafen.android.player.events.shared.resource.dai

import android.view.View
import android.view.ViewGroup
import com.galsavio.android.uvp.player.dao.DAIResourceConfiguration
import com.quadafen.android.player.events.data.video.AdConfigurationData

fun interface BuildLiveDaiResourceConfiguration {
    operator fun invoke(
        daiResourceConfiguration: DAIResourceConfiguration,
        daiSurface: ViewGroup,
        daiOverlayViews: List<View>,
        imaAdConfigurationData: AdConfigurationData.LiveDai,
    ): DAIResourceConfiguration
}
