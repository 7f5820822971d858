/*
 * Contract for finding the first clip of an item, in two call styles.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface GetFirstClipUseCase {
    /**
     * The suspend form may return null, while the Rx form must emit a non-null item or an error.
     */
    suspend fun execute(universalItem: UniversalItem): UniversalItem?
    fun executeRx(universalItem: UniversalItem): Single<UniversalItem>
}
