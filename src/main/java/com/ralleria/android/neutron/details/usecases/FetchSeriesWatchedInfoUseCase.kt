/*
 * Asks the session repository for one series' sessions of the given type under the no-filter rule,
 * and returns the repository's observable unchanged.
 */
package com.ralleria.android.neutron.details.usecases

import com.quadafen.playplex.session.database.SessionType
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The watch sessions of a series' items of the given type, again whenever they change.
 */
class FetchSeriesWatchedInfoUseCase @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository,
) {
    /**
     * The argument order differs from the repository call, which takes the series id first and the
     * session type second.
     */
    fun execute(sessionType: SessionType, seriesId: String): Observable<List<SessionModel>> =
        videoSessionRepository.observeSessionsForSeries(
            seriesId,
            sessionType,
            VideoSessionFilterRules.SessionWithNoFilterRule
        )
}
