/*
 * Contract for finding one episode of a series by its episode number within a season.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface GetEpisodeByNumberUseCase {
    fun execute(seriesItem: UniversalItem, season: Season, episodeNumber: Int): Single<UniversalItem>
    /**
     * This overload takes a season number instead of a Season; both emit one item or an error.
     */
    fun execute(seriesItem: UniversalItem, seasonNumber: Int, episodeNumber: Int): Single<UniversalItem>
}
