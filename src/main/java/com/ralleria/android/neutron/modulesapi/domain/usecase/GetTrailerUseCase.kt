/*
 * Contract that fetches a trailer item for a given UniversalItem, emitted once as a Single.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface GetTrailerUseCase {
    fun execute(universalItem: UniversalItem): Single<UniversalItem>
}
