/*
 * Finds the last season of a series as a Single and emits Season.NONE instead of failing when the
 * item has no seasons link or the seasons list is empty.
 */
package com.ralleria.android.neutron.domain.usecase.internal.season

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.season.GetLastSeasonUseCase
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single
import javax.inject.Inject

class GetLastSeasonUseCaseImpl @Inject constructor(
    private val getSeasonsForLongFormUseCase: GetSeasonsUseCase
) : GetLastSeasonUseCase {

    override fun execute(seriesItem: UniversalItem): Single<Season> =
        Single.just(seriesItem.getSeasonsEndpoint())
            .filter { it.isNotEmpty() }
            .flatMap { getSeasonsForLongFormUseCase.execute(seriesItem).toMaybe() }
            .filter { it.isNotEmpty() }
            .map { it.last() }
            .toSingle(Season.NONE)

    /**
     * A null links or a null collection becomes an empty string, which the first filter rejects.
     */
    private fun UniversalItem.getSeasonsEndpoint() = links?.collection ?: ""
}
