package com.ralleria.android.neutron.chromecast.internal

import com.quadafen.playplex.cast.integrationapi.model.CastItem
import io.reactivex.Single
import javax.inject.Inject

/**
 * Gives each item of a cast queue its stored position, keeping the queue's order.
 */
class CastPlaylistSessionUpdater @Inject constructor(
    private val videoItemSessionProvider: VideoItemSessionProvider
) {

    fun updateSession(playlist: List<CastItem.WithoutSession>): Single<List<CastItem>> =
        if (playlist.isEmpty()) {
            Single.just(emptyList())
        } else {
            Single.concat(playlist.map(videoItemSessionProvider::getVideoItemWithSession)).toList()
        }
}
