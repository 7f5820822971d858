/*
 * Looks up saved video sessions for the given mgids, or completes at once with no emission when
 * given none.
 */
package com.ralleria.android.neutron.details.simplepage

import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel

import io.reactivex.Observable

import javax.inject.Inject

class FetchSimplePageWatchedInfoUseCase @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository
) {

    fun execute(mgids: List<String?>): Observable<List<SessionModel>> {
        return if (mgids.isNotEmpty()) {
            // A list holding only nulls is still non-empty, so it reaches the repository as an
            // empty list.
            videoSessionRepository.observeSessionForMgIds(mgids.filterNotNull())
        } else {
            Observable.empty()
        }
    }
}
