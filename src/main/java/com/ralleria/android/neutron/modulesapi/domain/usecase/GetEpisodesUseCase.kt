/*
 * Narrows the paged items contract to UniversalItem episodes.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface GetEpisodesUseCase : GetPageItemsUseCase<UniversalItem> {
    /**
     * Takes a Param with the URL and optional page size and number, and emits one page of items.
     */
    override fun executeRx(param: Param): Single<PaginatedData<UniversalItem>>
}
