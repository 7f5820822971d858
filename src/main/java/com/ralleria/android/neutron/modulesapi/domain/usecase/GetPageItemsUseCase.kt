/*
 * Loads one page of T items for a Param, either through a suspend call or as an Rx Single.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.PaginatedData
import io.reactivex.Single

interface GetPageItemsUseCase<T> {
    suspend fun execute(param: Param): PaginatedData<T>

    fun executeRx(param: Param): Single<PaginatedData<T>>
}
