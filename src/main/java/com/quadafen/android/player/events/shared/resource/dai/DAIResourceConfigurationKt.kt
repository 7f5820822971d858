/*
 * Writes the metadata that both DAI builders share onto a DAIResourceConfiguration. The JvmName
 * fixes the class name that Java callers see as DAIResourceConfigurationKt.
 */
@file:JvmName("DAIResourceConfigurationKt")

package com.quadafen.android.player.events.shared.resource.dai

import android.view.View
import android.view.ViewGroup
import com.galsavio.android.uvp.player.dao.DAIResourceConfiguration
import com.quadafen.android.player.events.shared.configuration.PlayerResourceFactoryConfig

fun DAIResourceConfiguration.setupCommonDaiConfig(
    daiSurface: ViewGroup,
    daiOverlayViews: List<View>,
    authToken: String,
    freeWheelParameters: Map<String, String>,
    resourceConfig: PlayerResourceFactoryConfig,
) {
    setMetadata(201, "")

    // Key 622 receives the FreeWheel parameter map as given, while the FreeWheel builder writes
    // the same key with mapped targeting parameters.
    setMetadata(622, freeWheelParameters)

    setMetadata(651, authToken)

    setMetadata(630, true)

    /**
     * These are additional views that will be over the video during playback
     */
    setMetadata(635, daiOverlayViews)

    setMetadata(631, daiSurface)

    setMetadata(660, true)
    setMetadata(679, resourceConfig.daiNonceEnabled)
}
