/*
 * Contract that fetches one content item by its mgid, in two call styles.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface GetSingleContentUseCase {
    /**
     * The suspend form may return null, while the Rx form emits a non-null item or an error.
     */
    suspend fun execute(contentMgid: String): UniversalItem?
    fun executeRx(contentMgid: String): Single<UniversalItem>
}
