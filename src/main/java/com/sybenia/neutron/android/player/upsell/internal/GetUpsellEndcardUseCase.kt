/*
 * Fetches the upsell end-card feed for a video and falls back to an empty feed when the video has
 * no end-card URL.
 */
package com.sybenia.neutron.android.player.upsell.internal

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed

import io.reactivex.Single

import javax.inject.Inject

internal class GetUpsellEndcardUseCase @Inject constructor(
    private val repository: StaticEndpointRepository
) {
    fun execute(videoItem: VideoItem): Single<UniversalItemsFeed> {
        val url = videoItem.upsellEndCardUrl
        // A null or empty URL returns UniversalItemsFeed.EMPTY without calling the repository, so
        // subscribers still get a single success value.
        return if (url.isNullOrEmpty()) {
            Single.just(UniversalItemsFeed.EMPTY)
        } else {
            repository.getNewUniversalItemsFeed(url)
        }
    }
}
