/*
 * Finds the episode that follows a given one in an editorial series, using the series' full
 * long-form content list. The two-argument execute loads that list, converts it and passes it to
 * the three-argument execute, which does the lookup.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.IGetNextEpisodeUseCase
import com.quadafen.playplex.domain.listutils.nextTo
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toSeriesItem
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetNextEpisodeForEditorialUseCase @Inject constructor(
    private val getAllLongFormContent: GetAllLongFormContent,
    private val getEpisodeUseCase: GetEpisodeUseCase
) : IGetNextEpisodeUseCase {

    override fun execute(
        episode: UniversalItem,
        seriesItem: UniversalItem
    ): Single<UniversalItem> {
        return getAllLongFormContent.execute(seriesItem.toSeriesItem())
            .flatMap { result ->
                execute(
                    episode,
                    seriesItem,
                    result.map { it.toUniversalItem() }
                )
            }
    }

    override fun execute(
        episode: UniversalItem,
        seriesItem: UniversalItem,
        episodes: List<UniversalItem>
    ): Single<UniversalItem> {
        // The fetched episode's value is not used, but an error from this call fails the result.
        // An empty list makes first return UniversalItem.EMPTY. Otherwise the neighbour is chosen
        // by the series' sort order, or by SortOrder.DEFAULT when that is null.
        return getEpisodeUseCase.execute(episode.mgid)
            .toObservable()
            .flatMap { Observable.just(episodes) }
            .filter { it.isNotEmpty() }
            .map { it.nextTo(episode, seriesItem.sortOrder ?: SortOrder.DEFAULT) }
            .first(UniversalItem.EMPTY)
    }

}
