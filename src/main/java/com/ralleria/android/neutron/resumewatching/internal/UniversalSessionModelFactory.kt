/*
 * Creates and updates stored sessions for universal items. Creation is delegated to
 * UniversalSessionCreator. An update replaces the playhead position and date, then recomputes
 * isWatched with VideoSessionTimeValidator.
 */
package com.ralleria.android.neutron.resumewatching.internal

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.toMilliSeconds
import com.quadafen.playplex.session.VideoSessionTimeValidator
import com.quadafen.playplex.session.database.SessionModel
import javax.inject.Inject

class UniversalSessionModelFactory @Inject constructor(
    private val universalSessionCreator: UniversalSessionCreator,
    private val videoSessionTimeValidator: VideoSessionTimeValidator
) {

    fun createUniversalSession(item: UniversalItem) = universalSessionCreator.create(item)

    fun updateUniversalPlayhead(
        sessionModel: SessionModel,
        item: UniversalItem
    ): SessionModel {

        val milliSeconds = item.playhead?.let { toMilliSeconds(it) }
        val timestamp = item.playhead?.lastUpdate?.timestamp

        // If the item lacks a playhead or its timestamp, the session is returned as it was. The
        // updater saves it anyway.
        return if (milliSeconds != null && timestamp != null) {

            // Each update recomputes isWatched.
            sessionModel.copy(
                playheadPosition = milliSeconds,
                date = timestamp,
                isWatched = videoSessionTimeValidator.qualifiesAsWatched(
                    sessionModel.type,
                    milliSeconds.toInt(),
                    sessionModel.videoLength.toInt()
                )
            )
        } else {
            sessionModel
        }
    }
}
