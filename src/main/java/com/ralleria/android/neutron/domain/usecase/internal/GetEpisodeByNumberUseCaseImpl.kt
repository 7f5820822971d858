/*
 * Looks up one episode of a series by season and episode number. It loads the season's episodes
 * through GetEpisodesFromSeasonUseCase and picks one with findByAiringOrder.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeByNumberUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.quadafen.playplex.domain.listutils.findByAiringOrder
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single
import javax.inject.Inject

internal class GetEpisodeByNumberUseCaseImpl @Inject constructor(private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase) : GetEpisodeByNumberUseCase {

    /**
     * Only the season's number is used; the call goes to the number-based overload.
     */
    override fun execute(seriesItem: UniversalItem, season: Season, episodeNumber: Int): Single<UniversalItem> {
        return execute(seriesItem, season.seasonNumber, episodeNumber)
    }

    /**
     * If the season has no episodes, the Maybe from filter completes empty and toSingle emits
     * UniversalItem.EMPTY. For example, a season whose list is empty gives EMPTY for any
     * episodeNumber. Errors from the episode lookup pass through unchanged.
     */
    override fun execute(seriesItem: UniversalItem, seasonNumber: Int, episodeNumber: Int): Single<UniversalItem> {
        return getEpisodesFromSeasonUseCase.execute(seriesItem, seasonNumber)
            .filter { episodes ->
                episodes.isNotEmpty()
            }
            .map { episodes: List<UniversalItem> ->
                episodes.findByAiringOrder(episodeNumber)
            }
            .toSingle(UniversalItem.EMPTY)
    }
}
