/*
 * Loads the seasons of a universal item and keeps only those that have a URL for the requested
 * season filter.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.commons.getUrlFor
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.SeasonFilter
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import io.reactivex.Single
import javax.inject.Inject

class GetSeasonsUseCaseImpl @Inject constructor(
    private val repository: SeasonsRepository
) : GetSeasonsUseCase {

    override fun execute(universalItem: UniversalItem, seasonType: SeasonFilter): Single<List<Season>> {
        // The item is converted to the older core model because the seasons repository takes that
        // type, and the filter is applied to each emitted list.
        return repository.seasons(universalItem.toOldCoreModel()).map { onlySeasonsWithUrlFor(it, seasonType) }
    }

    private fun onlySeasonsWithUrlFor(seasons: List<Season>, seasonType: SeasonFilter): List<Season> {
        // A season whose getUrlFor returns null has nothing to open for this filter, so it is
        // dropped. An empty input gives an empty list.
        return seasons.filter { it.getUrlFor(seasonType) != null }
    }
}
