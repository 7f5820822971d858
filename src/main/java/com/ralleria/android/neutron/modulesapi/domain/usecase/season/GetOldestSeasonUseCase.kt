/*
 * Declares a use case that emits the oldest season of a series item as an Rx Single.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase.season

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface GetOldestSeasonUseCase {

    fun execute(seriesItem: UniversalItem): Single<Season>
}
