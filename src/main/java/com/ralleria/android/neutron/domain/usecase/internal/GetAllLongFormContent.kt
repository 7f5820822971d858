/*
 * Collects every long-form episode of a series by walking the episodes feed page by page from page
 * 1 and returning all items as one episode list. loadPages fetches one page and, while pagination
 * metadata reports another, recurses for the rest and concatenates the lists. The stream therefore
 * emits exactly one list, which singleOrError requires.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class GetAllLongFormContent @Inject constructor(
    private val getEpisodesUseCase: GetEpisodesUseCase,
) {
    /**
     * Series without long content short-circuit to an empty list without any request.
     */
    fun execute(seriesItem: SeriesItem): Single<List<Episode>> =
        if (seriesItem.hasLongContent) {
            loadPages(seriesItem = seriesItem, 1)
                .map { it.toListOfEpisodes() }
                .singleOrError()
        } else {
            Single.just(emptyList())
        }

    private fun List<UniversalItem>.toListOfEpisodes(): List<Episode> = this.map { it.toEpisode() }

    private fun loadPages(
        seriesItem: SeriesItem,
        nextPageNumber: Int
    ): Observable<List<UniversalItem>> {
        // fromCallable defers building the request parameters until subscription; a missing
        // long-content link becomes an empty URL string.
        return Single.fromCallable { seriesItem.toParam(nextPageNumber) }
            .flatMapObservable { param: Param ->
                getEpisodesUseCase.executeRx(param).toObservable()
            }
            .concatMap { feed ->
                if (feed.hasNextPage()) {
                    // Each side of the zip emits once, so this yields one list: this page's items
                    // followed by all later pages. Copying into an ArrayList gives a mutable list
                    // to append to, and recursion goes one level deeper per page.
                    Observables.zip(
                        Observable.just(feed.items),
                        loadPages(seriesItem, feed.nextPageNumber())
                    ) { list1, list2 ->
                        ArrayList(list1).apply { addAll(list2) }
                    }
                } else {
                    Observable.just(feed.items)
                }
            }
    }

    private fun SeriesItem.toParam(nextPage: Int) = Param(this.getLongContentLinkUrl().orEmpty(), pageNumber = nextPage)
    private fun PaginatedData<UniversalItem>.hasNextPage() = this.paginationMetadata.hasNextPage
    private fun PaginatedData<UniversalItem>.nextPageNumber() = this.paginationMetadata.nextPageNumber
}
