/*
 * Contract for listing a season's episodes, through three overloads.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Maybe
import io.reactivex.Single

interface GetEpisodesFromSeasonUseCase {
    /**
     * Only this overload returns Single; the two taking a Season return Maybe, which may complete
     * with no list.
     */
    fun execute(seriesItem: UniversalItem, seasonNumber: Int): Single<List<UniversalItem>>
    fun execute(seriesItem: UniversalItem, season: Season): Maybe<List<UniversalItem>>
    fun execute(season: Season): Maybe<List<UniversalItem>>
}
