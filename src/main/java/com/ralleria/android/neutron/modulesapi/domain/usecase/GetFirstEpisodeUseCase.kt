/*
 * Contract for finding the first episode of an item, in two call styles.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface GetFirstEpisodeUseCase {
    /**
     * Unlike the suspend form, which may return null, the Rx form wraps either the item or a
     * Throwable in an OperationResult.
     */
    suspend fun execute(universalItem: UniversalItem): UniversalItem?
    fun executeRx(universalItem: UniversalItem): Single<OperationResult<UniversalItem, Throwable>>
}
