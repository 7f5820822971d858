/*
 * Builds the playback position saver's config from the flavor's session-supporting entity types.
 * Each entity type is translated into the saver's own SessionSupportingType enum. The provider is
 * unscoped, so the translation runs on every injection.
 */
package com.ralleria.android.neutron.grownups.di

import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.quadafen.android.player.playback.position.saver.config.PlayerPlaybackPositionSaverConfig
import com.quadafen.android.player.playback.position.saver.config.SessionSupportingType
import com.quadafen.playplex.domain.model.universalitem.EntityType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PlayerPlaybackPositionSaverModule {

    @Provides
    fun providePlayerPlaybackPositionSaverConfig(
        playerFlavorConfig: PlayerFlavorConfig
    ): PlayerPlaybackPositionSaverConfig {
        return PlayerPlaybackPositionSaverConfig(
            sessionSupportingTypes = playerFlavorConfig.sessionSupportingTypes.map {
                // Only Clip, Episode and Movie have a direct match, and every other type becomes
                // Other. map keeps one entry per input, so two unmatched types yield Other twice
                // in the list.
                when (it) {
                    EntityType.ShowVideo.Clip -> SessionSupportingType.Clip
                    EntityType.Episode -> SessionSupportingType.Episode
                    EntityType.Movie -> SessionSupportingType.Movie
                    else -> SessionSupportingType.Other
                }
            }
        )
    }
}
