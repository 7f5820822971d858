/*
 * Finds an episode by number in the series' last season. GetLastSeasonUseCase runs first, and
 * GetEpisodeByNumberUseCase is called only once a real season has been found.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeByNumberUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeFromLastSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.season.GetLastSeasonUseCase
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single
import javax.inject.Inject

internal class GetEpisodeFromLastSeasonUseCaseImpl @Inject constructor(
    private val getLastSeasonUseCase: GetLastSeasonUseCase,
    private val getEpisodeByNumberUseCase: GetEpisodeByNumberUseCase
) :
    GetEpisodeFromLastSeasonUseCase {

    override fun execute(seriesItem: UniversalItem, episodeNumber: Int): Single<UniversalItem> {
        return getLastSeasonUseCase.execute(seriesItem)
            .flatMap { season ->
                if (season != Season.NONE) {
                    getEpisodeByNumberUseCase.execute(seriesItem, season, episodeNumber)
                } else {
                    // With no season there is nothing to search, so the result is
                    // UniversalItem.EMPTY instead of an error.
                    Single.just(UniversalItem.EMPTY)
                }
            }
    }
}
