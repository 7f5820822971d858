/*
 * Keeps video playback sessions in a SQLite session table and serves them to callers as maps,
 * lists, single results, Rx streams and Flows. Each read goes through sessionTable.withOpenRead
 * and each write through withOpenWrite. A SQLiteException is logged and turned into an empty or
 * not-found result instead of being rethrown. After each write that succeeds, a shared subject
 * fires, and the observe methods use that signal to run their query again. The companion object
 * handles schema creation and upgrades one version at a time.
 */
package com.quadafen.playplex.session.database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DatabaseVideoSessionRepository @Inject constructor(
    private val sessionTable: SessionTable,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : VideoSessionRepository, VideoSessionRepositoryWriter {

    // Emits after every successful write so that observers reload their data.
    private val sessionsChanges = PublishSubject.create<Unit>()

    companion object {

        // Migrates the session table one schema version at a time; recreates it if a migration fails.
        @JvmStatic
        val updater: Updater = object : Updater {
            // Each call applies the change for exactly one target version, so a jump from version
            // 4 to 7 needs calls for 5, 6 and 7 in that order. Versions outside 5 to 10 match no
            // branch and change nothing.
            override fun updateSingleStep(db: SQLiteDatabase, toVersion: Int) {
                when (toVersion) {
                    5 -> SessionTable.updateForV5AddWatchedColumn(db)
                    6 -> SessionTable.updateForV6AddGroupID(db)
                    7 -> SessionTable.updateForV7AddTypeName(db)
                    8 -> SessionTable.updateForV8AddWithAttention(db)
                    9 -> SessionTable.updateForV9AddWithoutAttention(db)
                    10 -> SessionTable.updateForV10AddPlayerSessionColumn(db)
                }
            }

            // Drops the table and creates it again from scratch, so every stored session is lost
            // when an upgrade fails.
            override fun rebuildOnFailedUpdate(db: SQLiteDatabase) {
                SessionTable.delete(db)
                onCreate(db)
            }
        }

        @JvmStatic
        fun onCreate(db: SQLiteDatabase) {
            SessionTable.create(db)
        }
    }

    /**
     * If the read throws a SQLiteException, the error is logged and an empty map is returned, so
     * callers cannot tell a failed read from having no sessions.
     */
    override fun getSessionMapForHome(
        sessionType: SessionType,
        filterRules: VideoSessionFilterRules
    ): Map<String, SessionModel> {
        return try {
            sessionTable.withOpenRead { it.getMapForHomeScreen(sessionType, filterRules) }
        } catch (e: SQLiteException) {
            emptyMapOnSqlException(e)
        }
    }

    override fun getSessionMapForSeries(
        seriesId: String,
        sessionType: SessionType,
        filterRules: VideoSessionFilterRules
    ): Map<String, SessionModel> =
        try {
            sessionTable.withOpenRead { it.getMapForDetailsSeries(seriesId, sessionType, filterRules) }
        } catch (e: SQLiteException) {
            emptyMapOnSqlException(e)
        }

    override fun getSessionsForSeries(
        seriesId: String,
        type: SessionType,
        filterRules: VideoSessionFilterRules
    ): List<SessionModel> {
        return try {
            sessionTable.withOpenRead { it.getSessionsForSeries(seriesId, type, filterRules) }
        } catch (e: SQLiteException) {
            emptyListOnSqlException(e)
        }
    }

    /**
     * The startWith value is queried when this method is called, not when someone subscribes.
     * Later values are queried again on whatever thread calls onNext, which is the thread that did
     * the write.
     */
    override fun observeSessionsForSeries(
        seriesId: String,
        type: SessionType,
        filterRules: VideoSessionFilterRules
    ): Observable<List<SessionModel>> =
        sessionsChanges.map { getSessionsForSeries(seriesId, type, filterRules) }
            .startWith(getSessionsForSeries(seriesId, type, filterRules))

    override fun getMostRecentSessionForSeries(
        seriesId: String,
        sessionType: SessionType,
        includeWatched: Boolean,
        filterRules: VideoSessionFilterRules,
    ): SessionModel? {
        // Loads every session of the series for this type, then picks the one with the latest
        // date.
        return getSessionMapForSeries(seriesId, sessionType, filterRules)
            .values.getMostRecentSession(includeWatched)
    }

    override fun getMostRecentSessions(
        sessionType: SessionType,
        filterRules: VideoSessionFilterRules
    ): List<SessionModel> {
        return try {
            sessionTable.withOpenRead { it.getMostRecentSessions(sessionType, filterRules) }
        } catch (e: SQLiteException) {
            emptyListOnSqlException(e)
        }
    }

    override fun getSessionForMgId(mgid: String): SessionModelResponse =
        try {
            // A null row from the table becomes SessionModelNotFound, so both a missing row and a
            // failed read give the same response.
            sessionTable.withOpenRead { it.getSessionForMgId(mgid) } ?: SessionModelNotFound
        } catch (e: SQLiteException) {
            Timber.e("could not read database", e)
            SessionModelNotFound
        }

    override suspend fun getSession(mgid: String): SessionModelResponse {
        // Runs the blocking database read on the io dispatcher so that a calling coroutine on the
        // main thread does not block.
        return withContext(coroutineDispatcherProvider.io()) {
            getSessionForMgId(mgid)
        }
    }

    override fun getSessionForMgIds(mgids: List<String>): List<SessionModel> =
        try {
            sessionTable.withOpenRead { it.getSessionForMgIds(mgids) }
        } catch (e: SQLiteException) {
            emptyListOnSqlException(e)
        }

    override fun getSessionForMovieByMgid(
        mgid: String,
        filterRules: VideoSessionFilterRules
    ): SessionModel? =
        try {
            sessionTable.withOpenRead { it.getSessionForMovieWithMgid(mgid, filterRules) }
        } catch (e: SQLiteException) {
            Timber.e("could not read database", e)
            null
        }

    /**
     * Has no startWith, so subscribers get nothing until the next successful write.
     */
    override fun observeSessionForMgId(mgid: String): Observable<SessionModelResponse> =
        sessionsChanges.map { getSessionForMgId(mgid) }

    /**
     * Turns the change signal into a Flow and runs the suspend lookup on the io dispatcher for
     * each signal. As with the Rx version, the first value comes only after a write.
     */
    override fun observeSessionUpdates(mgid: String): Flow<SessionModelResponse> =
        sessionsChanges.asFlow().map { getSession(mgid) }

    override fun observeSessionForMgIds(mgids: List<String>): Observable<List<SessionModel>> =
        sessionsChanges.map { getSessionForMgIds(mgids) }
            .startWith(getSessionForMgIds(mgids))

    override fun putSessionEntry(model: SessionModel) {
        try {
            sessionTable.withOpenWrite { it.insertOrUpdateEntry(model) }
            // Runs only if the write did not throw, so observers are not told about a failed
            // write.
            sessionsChanges.onNext(Unit)
        } catch (e: SQLiteException) {
            Timber.e("could not write database", e)
        }
    }

    override fun deleteSessionEntries(sessions: Collection<SessionModel>) {
        try {
            sessionTable.withOpenWrite { it.deleteEntries(sessions) }
            sessionsChanges.onNext(Unit)
        } catch (e: SQLiteException) {
            Timber.e("could not write database", e)
        }
    }

    override fun getSessionForContent(
        seriesId: String,
        sessionType: SessionType,
        contentId: String,
        filterRules: VideoSessionFilterRules
    ): SessionModel? {
        // The series map is keyed by content id. A content id that is not present, or a failed
        // read, gives null.
        return getSessionMapForSeries(seriesId, sessionType, filterRules)[contentId]
    }

    override fun putSessionEntries(models: List<SessionModel>) {
        try {
            // Each model is written in its own withOpenWrite call. If a later model throws, the
            // earlier ones stay stored, but no change signal is sent.
            models.forEach { model ->
                sessionTable.withOpenWrite { it.insertOrUpdateEntry(model) }
            }
            // Sends one signal for the whole batch instead of one per model.
            sessionsChanges.onNext(Unit)
        } catch (e: SQLiteException) {
            Timber.e("could not write database", e)
        }
    }

    private fun emptyMapOnSqlException(e: SQLiteException): Map<String, SessionModel> {
        Timber.e("could not read database", e)
        return emptyMap()
    }

    private fun emptyListOnSqlException(e: SQLiteException): List<SessionModel> {
        Timber.e("could not read database", e)
        return emptyList()
    }

    override fun getAllSessions(): List<SessionModel> =
        try {
            sessionTable.withOpenRead { it.getAllSessions() }
        } catch (e: SQLiteException) {
            emptyListOnSqlException(e)
        }

    override fun deleteAllSessions() {
        try {
            sessionTable.withOpenWrite { it.deleteAllEntries() }
            sessionsChanges.onNext(Unit)
        } catch (e: SQLiteException) {
            Timber.e("could not write database", e)
        }
    }
}

/**
 * Returns null for an empty collection, or when includeWatched is false and every item is watched.
 * A date must be strictly later to replace the current pick, so on equal dates the first item in
 * iteration order wins. Example: dates 3 (watched), 5, 5 with includeWatched false skips the first
 * item, picks the first 5 and keeps it over the second 5.
 */
fun Collection<SessionModel>.getMostRecentSession(includeWatched: Boolean): SessionModel? {
    var result: SessionModel? = null
    for (item in this) {
        val date = item.date
        if (!includeWatched && item.isWatched) continue
        if (result == null || date > result.date) result = item
    }
    return result
}
