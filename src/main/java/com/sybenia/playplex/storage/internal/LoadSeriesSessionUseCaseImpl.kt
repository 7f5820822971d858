/*
 * Answers the series session lookup from VideoSessionRepository, asking for the most recent
 * session of the given series and type that passes SessionStartedRule.
 */
package com.sybenia.playplex.storage.internal

import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import com.sybenia.playplex.storage.integrationapi.LoadSeriesSessionUseCase
import javax.inject.Inject

class LoadSeriesSessionUseCaseImpl @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository
) : LoadSeriesSessionUseCase {

    /**
     * The rule decides which sessions count, and the repository's result, null included, is
     * returned unchanged.
     */
    override fun execute(seriesId: String, sessionType: SessionType): SessionModel? =
        videoSessionRepository.getMostRecentSessionForSeries(
            seriesId,
            sessionType,
            filterRules = VideoSessionFilterRules.SessionStartedRule
        )
}
