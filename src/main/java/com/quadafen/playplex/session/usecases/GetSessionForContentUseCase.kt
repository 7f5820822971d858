/*
 * Wraps the repository's synchronous session lookup in a lazy Maybe, keeping only sessions that
 * match the started rule.
 */
package com.quadafen.playplex.session.usecases

import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType

import io.reactivex.Maybe

import javax.inject.Inject

class GetSessionForContentUseCase @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository
) {

    fun execute(seriesId: String, sessionType: SessionType, contentId: String): Maybe<SessionModel> {
        // fromCallable runs the query again on each subscription; a null result completes empty,
        // and a thrown exception becomes an error.
        return Maybe.fromCallable {
            videoSessionRepository.getSessionForContent(seriesId, sessionType, contentId, VideoSessionFilterRules.SessionStartedRule)
        }
    }

}
