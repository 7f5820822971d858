/*
 * Finds the next episode of a non-editorial series from the upNext list of the freshly fetched
 * episode. The two-argument execute loads the episode's season and delegates to the three-argument
 * execute. When that yields UniversalItem.EMPTY, it asks for the first episode of the following
 * season instead.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.IGetNextEpisodeUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toSeriesItem
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetNextEpisodeUseCase @Inject constructor(
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase,
    private val getFirstEpisodeFromSeasonUseCase: GetFirstEpisodeFromSeasonUseCase,
    private val getEpisodeUseCase: GetEpisodeUseCase
) : IGetNextEpisodeUseCase {

    override fun execute(
        episode: UniversalItem,
        seriesItem: UniversalItem
    ): Single<UniversalItem> {
        // A missing season number is treated as 0.
        return getEpisodesFromSeasonUseCase.execute(seriesItem, episode.seasonNumber ?: 0)
            .flatMap { result ->
                execute(episode, seriesItem, result)
            }.flatMap {
                // This is an identity comparison, so only the shared EMPTY instance triggers the
                // fallback.
                if (it !== UniversalItem.EMPTY) {
                    Single.just(it)
                } else {
                    // No next episode found: fall back to the first episode of the following season
                    getFirstEpisodeFromSeasonUseCase.execute(
                        seriesItem.toSeriesItem(),
                        (episode.seasonNumber ?: 0) + 1
                    ).map { episode -> episode.toUniversalItem() }
                }
            }
    }


    override fun execute(
        episode: UniversalItem,
        seriesItem: UniversalItem,
        episodes: List<UniversalItem>
    ): Single<UniversalItem> {

        // The episodes argument is ignored. The result is the first entry of the fetched episode's
        // upNext list, or UniversalItem.EMPTY when that list is empty.
        return getEpisodeUseCase.execute(episode.mgid)
            .toObservable()
            .map { it.upNext }
            .flatMap { Observable.fromIterable(it) }
            .first(UniversalItem.EMPTY)
    }

}
