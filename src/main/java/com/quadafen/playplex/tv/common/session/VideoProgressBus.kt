package com.quadafen.playplex.tv.common.session

import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.event.SessionSaverBus
import io.reactivex.Observable

/**
 * Publishes the watch progress that the player saves, for the screens that show it.
 */
class VideoProgressBus(private val sessionSaverBus: SessionSaverBus) {

    /**
     * Each progress saved for the content after subscribing; earlier saves are not replayed.
     */
    fun observeProgress(mgid: String): Observable<SessionModel> = sessionSaverBus.observeForContentId(mgid)
}
