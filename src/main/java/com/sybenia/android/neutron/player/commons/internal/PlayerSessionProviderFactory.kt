/*
 * Builds a PlayerSessionProvider from the injected player configuration and GDPR tracker state.
 * create maps the configured content type to an old entity type and then to a player ContentType,
 * and passes the advertising id and CCPA option through unchanged.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.quadafen.android.player.avia.PlayerSessionProvider
import com.quadafen.android.player.content.ContentType
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType
import javax.inject.Inject

class PlayerSessionProviderFactory @Inject constructor(
    private val playerConfig: PlayerConfig,
    private val gdprTrackers: PlayerGdprTrackers,
) {

    fun create(): PlayerSessionProvider =
        PlayerSessionProvider(
            playerConfig.contextConfig.contentType.toOldEntityType().toContentType(),
            playerConfig.contextConfig.advertisingId,
            playerConfig.contextConfig.ccpaOption,
            { gdprTrackers.isFreeWheelPermissionGranted }
        )

    /**
     * Five entity types get their own case, and SHOW_VIDEO maps to Live. Every other entity type
     * falls back to ContentType.Unset.
     */
    private fun EntityType.toContentType(): ContentType = when (this) {
        EntityType.CLIP -> ContentType.Clip
        EntityType.EPISODE -> ContentType.Episode
        EntityType.HOME -> ContentType.Home
        EntityType.SHOW_VIDEO -> ContentType.Live
        EntityType.GAME_PREROLL -> ContentType.GamePreroll
        else -> ContentType.Unset
    }
}
