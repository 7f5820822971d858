/*
 * Maps a universal-items envelope into a paged Episode feed, reusing EpisodeMapper for each item
 * and taking pagination from the envelope metadata.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import javax.inject.Inject

class EpisodesMapper @Inject constructor(private val episodeMapper: EpisodeMapper) {

    /**
     * Items that map to no episode are dropped.
     */
    fun map(envelope: UniversalItemsEnvelopeAPI?): UniversalItemsFeed<Episode> {
        val items = envelope?.data?.items.orEmpty()
            .map { episodeMapper.mapSingleFromUniversal(it) }
            .filter { it != Episode.NONE }
        // itemsCount is the size after NONE entries are dropped, so it can be lower than the
        // number of items the feed sent.
        return UniversalItemsFeed(items, envelope?.metadata.toPaginationMetadata(items.size))
    }
}
