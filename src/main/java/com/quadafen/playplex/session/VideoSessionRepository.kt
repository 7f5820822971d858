/*
 * Declares the read side of session storage: lookups by mgid, mgid list, series, content or home,
 * each in blocking, suspending, coroutine Flow or RxJava Observable form. Series and home queries
 * take a SessionType and a VideoSessionFilterRules predicate that narrows the sessions returned.
 * Writes live in VideoSessionRepositoryWriter, and StorageModule binds both interfaces to
 * DatabaseVideoSessionRepository.
 */
package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionModelResponse
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface VideoSessionRepository {
    /**
     * Suspending counterpart of getSessionForMgId, and both wrap the result in a non-null
     * SessionModelResponse rather than returning null.
     */
    suspend fun getSession(mgid: String): SessionModelResponse

    fun getSessionForMgId(mgid: String): SessionModelResponse

    fun getSessionsForSeries(seriesId: String,
                            type: SessionType,
                            filterRules: VideoSessionFilterRules): List<SessionModel>

    fun observeSessionUpdates(mgid: String): Flow<SessionModelResponse>

    fun observeSessionForMgId(mgid: String): Observable<SessionModelResponse>

    fun getSessionMapForHome(sessionType: SessionType,
                             filterRules: VideoSessionFilterRules): Map<String, SessionModel>

    fun getSessionForContent(seriesId: String,
                             sessionType: SessionType,
                             contentId: String,
                             filterRules: VideoSessionFilterRules): SessionModel?

    fun getSessionForMovieByMgid(mgid: String,
                                 filterRules: VideoSessionFilterRules): SessionModel?

    fun getSessionForMgIds(mgids: List<String>): List<SessionModel>

    /**
     * RxJava stream form of the same lookup as getSessionForMgIds.
     */
    fun observeSessionForMgIds(mgids: List<String>): Observable<List<SessionModel>>

    fun getSessionMapForSeries(
        seriesId: String,
        sessionType: SessionType,
        filterRules: VideoSessionFilterRules
    ): Map<String, SessionModel>

    fun observeSessionsForSeries(seriesId: String,
                                 type: SessionType,
                                 filterRules: VideoSessionFilterRules): Observable<List<SessionModel>>

    fun getAllSessions(): List<SessionModel>

    /**
     * Because filterRules follows a defaulted parameter, callers that omit includeWatched must
     * pass filterRules by name.
     */
    fun getMostRecentSessionForSeries(
        seriesId: String,
        sessionType: SessionType,
        includeWatched: Boolean = false,
        filterRules: VideoSessionFilterRules
    ): SessionModel?

    fun getMostRecentSessions(
        sessionType: SessionType,
        filterRules: VideoSessionFilterRules
    ): List<SessionModel>
}
