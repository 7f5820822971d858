/*
 * Picks one episode of a given season by loading that season's items through
 * GetEpisodesFromSeasonUseCase. It chooses an end of the list based on the series' sort order and
 * converts the chosen item back to an Episode.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import io.reactivex.Single
import javax.inject.Inject

class GetFirstEpisodeFromSeasonUseCase @Inject constructor(
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase
) {

    fun execute(seriesItem: SeriesItem, seasonNumber: Int): Single<Episode> =
        getEpisodesFromSeasonUseCase.execute(seriesItem.toUniversalItem(), seasonNumber)
            .filter { it.isNotEmpty() }
            .map { if (seriesItem.sortOrder.isAscending) it.first() else it.last() }
            .map { it.toEpisode() }
            .toSingle(Episode.NONE)
}
