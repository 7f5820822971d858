package com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases

import com.sybenia.shared.network.util.UrlFormatter
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Maybe
import io.reactivex.rxkotlin.toMaybe
import javax.inject.Inject

/**
 * Gets the first episode of a series ordered by original air date,
 * requesting a feed of page size 1 and taking the first of `UniversalItemsFeed.items`.
 */
class GetFirstEpisodeByOriginalAirDateUseCase @Inject constructor(
    private val repository: StaticEndpointRepository,
) {

    /**
     * @return the first episode by original air date asset.
     */
    fun execute(seriesLongformUrl: String): Maybe<UniversalItem> {
        // Completes without a value when the feed has no items or a null list.
        return repository
            .getNewUniversalItemsFeed(buildUrl(seriesLongformUrl))
            .flatMapMaybe { episodes ->
                episodes.items?.firstOrNull().toMaybe()
            }
    }

    /**
     * Adds orderBy=originalAirDate and pageSize=1 to the series URL. Only the first item is read,
     * so one result per page is enough.
     */
    private fun buildUrl(seriesLongformUrl: String): String {
        val urlWithFilters = UrlFormatter.appendRequiredParam(
            url = seriesLongformUrl,
            name = "orderBy",
            value = "originalAirDate"
        )

        return UrlFormatter.appendRequiredParam(
            url = urlWithFilters,
            name = "pageSize",
            value = 1
        )
    }
}
