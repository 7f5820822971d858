/*
 * Loads every episode of one season by following a paged episodes endpoint and joining the pages
 * into one list. The season-number entry point first needs a seasons link on the series. It then
 * fetches the seasons, picks one through findSeasonByNumberOrDefault, and keeps that season only
 * if it has a long-form link. If any of those checks fails, the result is an empty list. The
 * Season entry points go straight to loadPages, which requests page one, then recursively requests
 * each next page that the pagination metadata announces.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.findSeasonByNumberOrDefault
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import timber.log.Timber

internal class GetEpisodesFromSeasonUseCaseImpl @Inject constructor(
    private val getSeasonsForLongFormUseCase: GetSeasonsUseCase,
    private val getEpisodesUseCase: GetEpisodesUseCase
) : GetEpisodesFromSeasonUseCase {

    /**
     * Errors from the seasons or episodes calls are not caught here and reach the subscriber; only
     * the filtered-out cases become emptyList().
     */
    override fun execute(seriesItem: UniversalItem, seasonNumber: Int): Single<List<UniversalItem>> =
        Single.fromCallable { getSeasonsEndpoint(seriesItem) }
            .filter { it.isNotBlank() }
            .flatMapSingleElement { getSeasonsForLongFormUseCase.execute(seriesItem) }
            .filter { it.isNotEmpty() }
            .map { it.findSeasonByNumberOrDefault(seasonNumber) }
            .filter { !it.longformLink.isNullOrBlank() }
            .flatMap { season -> execute(seriesItem, season) }
            .toSingle(emptyList())

    /**
     * singleOrError turns the result of loadPages into an error if it completes without an item or
     * emits more than one.
     */
    override fun execute(seriesItem: UniversalItem, season: Season): Maybe<List<UniversalItem>> =
        loadPages(seriesItem = seriesItem, season = season, startPage = 1)
            .singleOrError()
            .toMaybe()

    override fun execute(season: Season): Maybe<List<UniversalItem>> =
        loadPages(season = season, startPage = 1)
            .singleOrError()
            .toMaybe()

    // Loads the given page and, while more pages exist, recursively appends the items of the following ones.
    private fun loadPages(seriesItem: UniversalItem? = null, season: Season, startPage: Int): Observable<List<UniversalItem>> =
        Single.fromCallable {
            // The season's link is used when set; otherwise the series item's long-form link is
            // used, and with no series item the season's blank link becomes an empty string.
            if (!season.longformLink.isNullOrBlank()) season.toParam(startPage)
            else seriesItem?.toParam(startPage) ?: season.toParam(startPage)
        }
            .flatMapObservable { getEpisodesUseCase.executeRx(it).toObservable() }
            .doOnNext { logPageReceived(seriesItem, season, startPage) }
            .concatMap { episodes ->
                if (episodes.hasNextPage()) {
                    // Zip pairs this page's items with the merged list of all later pages, so the
                    // next page is requested only after this one arrives; three pages give p1 +
                    // (p2 + p3), with one nested call per page.
                    Observable.zip(
                        Observable.just(episodes.items),
                        loadPages(seriesItem = seriesItem, season = season, startPage = episodes.nextPageNumber()),
                        BiFunction { list1, list2 ->
                            ArrayList<UniversalItem>().apply {
                                // Adding list1 first keeps earlier pages ahead of later ones.
                                addAll(list1)
                                addAll(list2)
                            }
                        }
                    )
                } else {
                    Observable.just(episodes.items)
                }
            }

    /**
     * Returning an empty string makes the blank filter in execute end the chain with an empty
     * list.
     */
    private fun getSeasonsEndpoint(item: UniversalItem) = item.links?.season ?: ""

    /**
     * When a series item is given and the season has no long-form link, the series item's
     * long-form link is used even if missing.
     */
    private fun UniversalItem.toParam(pageNumber: Int) = Param(links?.longForm ?: "",
            pageNumber = pageNumber)

    private fun Season.toParam(pageNumber: Int) = Param(longformLink ?: "",
            pageNumber = pageNumber)

    private fun PaginatedData<UniversalItem>.hasNextPage() = paginationMetadata.hasNextPage

    private fun PaginatedData<UniversalItem>.nextPageNumber() = paginationMetadata.nextPageNumber

    /**
     * The title prints as null when loadPages runs without a series item.
     */
    private fun logPageReceived(seriesItem: UniversalItem?, season: Season, pageNumber: Int) =
        Timber.tag(LOG_TAG).d("Fetched page $pageNumber for ${seriesItem?.title} season ${season.seasonNumber}")

    private companion object {
        private const val LOG_TAG = "GetEpisodesFromSeasonUseCase"
    }
}
