package com.sybenia.playplex.storage.integrationapi

import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType

/**
 * The session of a series that was watched last; null when none was started.
 */
interface LoadSeriesSessionUseCase {
    fun execute(seriesId: String, sessionType: SessionType): SessionModel?
}
