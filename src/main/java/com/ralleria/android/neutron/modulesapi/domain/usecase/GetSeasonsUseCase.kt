/*
 * Contract that lists a series' seasons, filtered by season kind.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface GetSeasonsUseCase {
    /**
     * When no filter is given, seasonType defaults to LONG_FORM.
     */
    fun execute(universalItem: UniversalItem, seasonType: SeasonFilter = SeasonFilter.LONG_FORM): Single<List<Season>>
}
