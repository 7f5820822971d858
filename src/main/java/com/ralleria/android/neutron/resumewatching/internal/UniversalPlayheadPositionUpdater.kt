/*
 * Reconciles a universal item's playhead with the locally stored video session for the same mgid,
 * for entity types the matcher accepts. Supported items are looked up on the IO dispatcher. If
 * there is no session yet, or the item's playhead is newer, the session is saved and the item is
 * returned unchanged. Otherwise the item takes its playhead from the session.
 */
package com.ralleria.android.neutron.resumewatching.internal

import com.ralleria.android.neutron.modulesapi.resumewatching.SessionSupportedTypesMatcher
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.LocalUniversalPlayheadPositionUpdater
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Playhead
import com.quadafen.playplex.domain.model.universalitem.UniversalDate
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.usecases.session.SessionSaver
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UniversalPlayheadPositionUpdater @Inject constructor(
    private val sessionSaver: SessionSaver,
    private val videoSessionRepository: VideoSessionRepository,
    private val sessionModelFactory: UniversalSessionModelFactory,
    private val sessionSupportedTypesMatcher: SessionSupportedTypesMatcher,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : LocalUniversalPlayheadPositionUpdater {

    override suspend fun updateUniversalItem(item: UniversalItem): UniversalItem =
        if (sessionSupportedTypesMatcher.isSupported(item.entityType ?: EntityType.Undefined)) {
            updatePlayhead(item)
        } else {
            item
        }

    override suspend fun updateUniversalItems(items: List<UniversalItem>): List<UniversalItem> =
        items.map { updateUniversalItem(it) }

    private suspend fun updatePlayhead(item: UniversalItem): UniversalItem =
        withContext(dispatcherProvider.io()) {
            // A lookup result that is not a SessionModel goes to the null branch, the same as
            // having no session.
            when (val session = videoSessionRepository.getSessionForMgId(item.mgid) as? SessionModel) {
                // missing session && item has playhead progress => create session
                null -> {
                    // Without a playhead there is nothing to store, so no session is created and
                    // the item comes back as it was.
                    item.playhead?.let { createNewSessionInDatabase(item) } ?: item
                }
                // has session && item has new playhead progress => update session,
                // otherwise take the playhead from the session
                else -> {
                    // Only a strictly newer item timestamp is saved. An item lastUpdate of 2000
                    // against a session date of 1500 saves the item's position, while equal
                    // timestamps read the stored one.
                    if (item.playhead != null && isOutdated(session, item.playhead)) {
                        updateSessionInDatabase(item, session)
                    } else {
                        updateItemFromDatabase(item, session)
                    }
                }
            }
        }

    private fun createNewSessionInDatabase(item: UniversalItem): UniversalItem {
        // The factory returns null when a required field is missing, and then nothing is saved.
        sessionModelFactory.createUniversalSession(item)?.also { sessionSaver.save(it) }
        return item
    }

    private fun updateSessionInDatabase(item: UniversalItem, sessionModel: SessionModel): UniversalItem {

        sessionSaver.save(sessionModelFactory.updateUniversalPlayhead(sessionModel, item))
        return item
    }

    private fun updateItemFromDatabase(item: UniversalItem, sessionModel: SessionModel): UniversalItem {

        // TimeUnit truncates, so a stored 90500 ms becomes a playhead of 90 seconds, stamped with
        // the session's date.
        return item.copy(
            playhead = Playhead(
                seconds = TimeUnit.MILLISECONDS.toSeconds(sessionModel.playheadPosition),
                lastUpdate = UniversalDate(sessionModel.date)
            )
        )
    }

    private fun isOutdated(sessionModel: SessionModel, playhead: Playhead?): Boolean =
        playhead?.lastUpdate?.timestamp?.let { it > sessionModel.date } == true
}
