/*
 * Reconciles the playhead on content models with the session stored locally for the same mgid. A
 * model's playhead can create or refresh the stored session through SessionModelFactory and
 * SessionSaver. When the stored session is present and not outdated, it overrides the model's
 * playhead in a returned copy. All of this runs on the IO dispatcher.
 */
package com.ralleria.android.neutron.resumewatching.internal

import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.LocalPlayheadPositionUpdater
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Playhead
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.session.SessionSaver
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class PlayheadPositionUpdater @Inject constructor(
    private val sessionSaver: SessionSaver,
    private val videoSessionRepository: VideoSessionRepository,
    private val sessionModelFactory: SessionModelFactory,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : LocalPlayheadPositionUpdater {

    override suspend fun <T : CoreModel> updateModel(model: T): T = withContext(dispatcherProvider.io()) {
        // The unchecked cast holds because updatePlayhead returns either the same model or a copy
        // of its own Clip, Episode or SeriesItem type.
        updatePlayhead(model, model.playhead) as T
    }

    override suspend fun <T : CoreModel> updateModels(items: List<T>): List<T> = withContext(dispatcherProvider.io()) {
        items.map { model ->
            updatePlayhead(model, model.playhead) as T
        }
    }

    // Stores a new or newer playhead locally; otherwise applies the stored session playhead to the model.
    @Suppress("ComplexMethod")
    internal fun updatePlayhead(model: CoreModel, playhead: Playhead?): CoreModel {
        // A model without an mgid, or a stored session that is not a SessionModel, gives null
        // here, so only the create branch or the final pass-through can apply.
        val existingSession = model.toMgId()?.let { mgid ->
            videoSessionRepository.getSessionForMgId(mgid) as? SessionModel
        }

        return when {
            existingSession == null && playhead != null -> {
                createNewSessionInDatabase(model, playhead)
                model
            }
            // The stored session is refreshed only when the incoming playhead is newer than it,
            // and the model is still returned untouched.
            playhead != null && existingSession != null && existingSession.isOutdated(playhead) -> {
                updateSessionInDatabase(existingSession, playhead)
                model
            }
            // Reached when the model carries no playhead or the stored session is not outdated, so
            // the stored position replaces the one from the API.
            existingSession != null -> {
                updateApiModel(model, existingSession)
            }
            else -> model
        }
    }

    private fun createNewSessionInDatabase(model: CoreModel, playhead: Playhead) {
        val session = sessionModelFactory.createSession(model, playhead)
        // The factory can return null, for example for an unsupported entity type, and then
        // nothing is saved.
        session?.let { sessionSaver.save(it) }
    }

    private fun updateSessionInDatabase(session: SessionModel, playhead: Playhead) {
        sessionSaver.save(sessionModelFactory.updatePlayhead(session, playhead))
    }

    private fun updateApiModel(model: CoreModel, session: SessionModel): CoreModel {
        // Other CoreModel subtypes have no copy path here and pass through unchanged.
        return when (model) {
            is Clip -> model.copy(playhead = session.toPlayhead())
            is Episode -> model.copy(playhead = session.toPlayhead())
            is SeriesItem -> model.copy(playhead = session.toPlayhead())
            else -> model
        }
    }
}
