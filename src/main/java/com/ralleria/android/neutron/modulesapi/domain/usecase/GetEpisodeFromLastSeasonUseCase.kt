/*
 * Contract for fetching an episode by its number from a series' last season, emitted once as a
 * Single.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface GetEpisodeFromLastSeasonUseCase {
    fun execute(seriesItem: UniversalItem, episodeNumber: Int): Single<UniversalItem>
}
