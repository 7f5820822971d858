/*
 * Builds a new session record from a content model and its playhead, but only for models whose
 * universal-item entity type the injected matcher accepts. The public create dispatches on the
 * concrete model type to a private overload. That overload fills in the mgid, parent id,
 * last-update time, playhead position in milliseconds, duration and session type. A missing entity
 * type, an unsupported one, or a model that is not an Episode, Clip or SeriesItem gives null.
 */
package com.ralleria.android.neutron.resumewatching.internal

import com.ralleria.android.neutron.modulesapi.resumewatching.SessionSupportedTypesMatcher
import com.quadafen.playplex.date.toMilliSecondsOrZeroForNull
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Playhead
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.toMilliSeconds
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.isMovie
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import javax.inject.Inject

internal class SessionCreator @Inject constructor(
    private val sessionSupportedTypesMatcher: SessionSupportedTypesMatcher
) {
    fun create(coreModel: CoreModel, playhead: Playhead): SessionModel? {
        val entityType = coreModel.toUniversalItem().entityType
        // Both checks run first, so a null entity type or one outside the matcher's collection
        // returns null before any subtype is considered.
        return if (entityType != null && sessionSupportedTypesMatcher.isSupported(entityType)) {
            // Inside this when, each call resolves by the smart-cast type to a private overload
            // rather than back to this method.
            when (coreModel) {
                is Episode -> create(coreModel, playhead)
                is Clip -> create(coreModel, playhead)
                is SeriesItem -> create(coreModel, playhead)
                else -> null
            }
        } else null
    }

    private fun create(clip: Clip, playhead: Playhead): SessionModel = SessionModel(
        mgid = clip.toMgId()!!,
        seriesID = clip.parentEntity.id,
        date = playhead.lastUpdate.toMilliSecondsOrZeroForNull(),
        playheadPosition = playhead.toMilliSeconds(),
        videoLength = clip.duration,
        type = SessionType.CLIP
    )

    private fun create(episode: Episode, playhead: Playhead): SessionModel = SessionModel(
        mgid = episode.toMgId()!!,
        seriesID = episode.parentEntity.id,
        date = playhead.lastUpdate.toMilliSecondsOrZeroForNull(),
        playheadPosition = playhead.toMilliSeconds(),
        videoLength = episode.duration,
        type = SessionType.EPISODE
    )

    /**
     * Unlike clips and episodes, a series item is its own parent, so its own id fills seriesID,
     * and it is recorded with the EPISODE session type.
     */
    private fun create(seriesItem: SeriesItem, playhead: Playhead): SessionModel = SessionModel(
        mgid = seriesItem.toMgId()!!,
        seriesID = seriesItem.id,
        date = playhead.lastUpdate.toMilliSecondsOrZeroForNull(),
        playheadPosition = playhead.toMilliSeconds(),
        videoLength = seriesItem.duration,
        type = SessionType.EPISODE
    )

    private fun CoreModel.toEntityType(): com.quadafen.playplex.domain.model.EntityType = when (this) {
        is Episode -> com.quadafen.playplex.domain.model.EntityType.EPISODE
        is Clip -> com.quadafen.playplex.domain.model.EntityType.CLIP
        is SeriesItem -> if (isMovie()) {
            com.quadafen.playplex.domain.model.EntityType.MOVIE
        } else {
            com.quadafen.playplex.domain.model.EntityType.UNDEFINED
        }
        else -> com.quadafen.playplex.domain.model.EntityType.UNDEFINED
    }
}
