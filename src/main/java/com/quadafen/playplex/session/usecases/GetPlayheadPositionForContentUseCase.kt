/*
 * Reduces one content's session lookup to its playhead position, falling back to zero.
 */
package com.quadafen.playplex.session.usecases

import com.quadafen.playplex.session.database.SessionType

import io.reactivex.Single

import javax.inject.Inject

class GetPlayheadPositionForContentUseCase @Inject constructor(
    private val getSessionForContentUseCase: GetSessionForContentUseCase
) {

    /**
     * An empty lookup and an error both yield 0, so callers cannot tell a failure from content
     * that has no session.
     */
    fun execute(seriesId: String, sessionType: SessionType, contentId: String): Single<Long> = getSessionForContentUseCase
        .execute(seriesId, sessionType, contentId)
        .map { session -> session.playheadPosition }
        .toSingle(DEFAULT_PLAYHEAD_POSITION)
        .onErrorReturnItem(DEFAULT_PLAYHEAD_POSITION)

    private companion object {
        const val DEFAULT_PLAYHEAD_POSITION = 0L
    }

}
