/*
 * Lists the kinds of video the player handles and maps each one to a domain EntityType.
 */
package com.ralleria.android.neutron.modulesapi.player.model

import com.quadafen.playplex.domain.model.universalitem.EntityType

enum class VideoType {
    HOME,
    STREAM,
    CLIP,
    EPISODE,
    MOVIE,
    GAME_PREROLL;

    fun toEntityType(): EntityType {
        // The when is exhaustive, so a new constant needs a branch here; STREAM and CLIP both give
        // ShowVideo.Clip, so the mapping cannot be reversed one-to-one.
        return when (this) {
            HOME -> EntityType.Home
            STREAM -> EntityType.ShowVideo.Clip
            CLIP -> EntityType.ShowVideo.Clip
            EPISODE -> EntityType.Episode
            MOVIE -> EntityType.Movie
            GAME_PREROLL -> EntityType.Game
        }
    }
}
