/*
 * Turns a universal item into a new SessionModel, but only for supported movies, episodes and show
 * clips. Each builder needs every field it reads to be present, and returns null otherwise.
 * Episodes and clips key the session's seriesID on the parent entity id, while movies reuse their
 * own mgid. Any other type, or an item the matcher rejects, yields null.
 */
package com.ralleria.android.neutron.resumewatching.internal

import com.ralleria.android.neutron.modulesapi.resumewatching.SessionSupportedTypesMatcher
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.toMilliSeconds
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import javax.inject.Inject

class UniversalSessionCreator @Inject constructor(
    private val sessionSupportedTypesMatcher: SessionSupportedTypesMatcher
) {

    fun create(item: UniversalItem): SessionModel? {
        var session: SessionModel? = null

        // If entityType is null, the let returns null, which is not equal to true, so the item is
        // skipped without calling the matcher.
        if (item.entityType?.let(sessionSupportedTypesMatcher::isSupported) == true) {
            // A supported type other than the three handled here leaves session null.
            when (item.entityType) {
                EntityType.Movie -> {
                    session = createMovieSession(item)
                }
                EntityType.Episode -> {
                    session = createEpisodeSession(item)
                }
                EntityType.ShowVideo.Clip -> {
                    session = createClipSession(item)
                }
                else -> Unit
            }
        }
        return session
    }

    private fun createEpisodeSession(item: UniversalItem): SessionModel? {
        val mgid = item.mgid
        // The parent entity id becomes the seriesID, so an episode without a parent gets no
        // session.
        val episodeId = item.parentEntity?.id
        // The playhead is converted to milliseconds with toMilliSeconds. Its lastUpdate timestamp
        // becomes the session date, which the updater later compares against incoming items.
        val playhead = item.playhead?.let { toMilliSeconds(it) }
        val timestamp = item.playhead?.lastUpdate?.timestamp
        val videoLength = item.duration?.milliseconds

        // A single missing value among mgid, parent id, playhead, timestamp or duration makes the
        // result null.
        return if (mgid != null && episodeId != null &&
            playhead != null && timestamp != null && videoLength != null
        ) {
            SessionModel(
                seriesID = episodeId,
                mgid = mgid,
                type = SessionType.EPISODE,
                date = timestamp,
                playheadPosition = playhead,
                videoLength = videoLength
            )
        } else {
            null
        }
    }

    private fun createMovieSession(item: UniversalItem): SessionModel? {
        val mgid = item.mgid
        val playhead = item.playhead?.let { toMilliSeconds(it) }
        val timestamp = item.playhead?.lastUpdate?.timestamp
        val videoLength = item.duration?.milliseconds

        return if (mgid != null && playhead != null &&
            timestamp != null && videoLength != null
        ) {
            // The mgid fills both seriesID and mgid, since a movie has no parent entity here.
            SessionModel(
                seriesID = mgid,
                mgid = mgid,
                type = SessionType.EPISODE,
                date = timestamp,
                playheadPosition = playhead,
                videoLength = videoLength
            )
        } else {
            null
        }
    }

    private fun createClipSession(item: UniversalItem): SessionModel? {
        val mgid = item.mgid
        // For a clip, the parent entity id is the show and becomes the seriesID.
        val showId = item.parentEntity?.id
        val playhead = item.playhead?.let { toMilliSeconds(it) }
        val timestamp = item.playhead?.lastUpdate?.timestamp
        val videoLength = item.duration?.milliseconds

        return if (mgid != null && showId != null &&
            playhead != null && timestamp != null && videoLength != null
        ) {
            SessionModel(
                seriesID = showId,
                mgid = mgid,
                type = SessionType.CLIP,
                date = timestamp,
                playheadPosition = playhead,
                videoLength = videoLength
            )
        } else {
            null
        }
    }
}
