/*
 * Picks the editorial or the regular next-episode use case for each series and forwards the call
 * to it with the same arguments. Both execute overloads convert the series item and make the
 * choice again on every call, so nothing is cached.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetNextEpisodeUseCaseProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.IGetNextEpisodeUseCase
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toSeriesItem
import io.reactivex.Single
import javax.inject.Inject

class GetNextEpisodeUseCaseProviderImpl @Inject constructor(
    private val getNextEpisodeUseCase: GetNextEpisodeUseCase,
    private val getNextEpisodeForEditorialUseCase: GetNextEpisodeForEditorialUseCase,
) : GetNextEpisodeUseCaseProvider {

    /**
     * Series with isEditorial set use the list-ordering lookup. All others use the upNext lookup
     * with its next-season fallback.
     */
    fun forSeries(seriesItem: SeriesItem): IGetNextEpisodeUseCase = if(seriesItem.isEditorial) {
        getNextEpisodeForEditorialUseCase
    } else {
        getNextEpisodeUseCase
    }

    override fun execute(
        episode: UniversalItem,
        seriesItem: UniversalItem
    ): Single<UniversalItem> {
        return forSeries(seriesItem.toSeriesItem()).execute(episode, seriesItem)
    }

    override fun execute(
        episode: UniversalItem,
        seriesItem: UniversalItem,
        episodes: List<UniversalItem>
    ): Single<UniversalItem> {
        return forSeries(seriesItem.toSeriesItem()).execute(episode, seriesItem, episodes)
    }

}
