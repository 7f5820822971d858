/*
 * Maps an entity type to a session type: clips to CLIP, episodes and movies both to EPISODE,
 * anything else to null.
 */
package com.ralleria.android.neutron.player

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.session.database.SessionType

fun EntityType.toSessionType(): SessionType? = when (this) {
    EntityType.ShowVideo.Clip -> SessionType.CLIP
    EntityType.Episode -> SessionType.EPISODE
    EntityType.Movie -> SessionType.EPISODE
    else -> null
}
