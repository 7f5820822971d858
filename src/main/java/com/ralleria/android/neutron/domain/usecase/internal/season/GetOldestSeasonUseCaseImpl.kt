/*
 * Returns the first season of the series' seasons list, or Season.NONE when the list is empty.
 * Unlike the last-season lookup, it calls the seasons use case without first checking the item's
 * seasons link.
 */
package com.ralleria.android.neutron.domain.usecase.internal.season

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.season.GetOldestSeasonUseCase
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single
import javax.inject.Inject

class GetOldestSeasonUseCaseImpl @Inject constructor(
    private val getSeasonsForLongFormUseCase: GetSeasonsUseCase
) : GetOldestSeasonUseCase {

    override fun execute(seriesItem: UniversalItem): Single<Season> =
        getSeasonsForLongFormUseCase.execute(seriesItem).map { it.firstOrNull() ?: Season.NONE }
}
