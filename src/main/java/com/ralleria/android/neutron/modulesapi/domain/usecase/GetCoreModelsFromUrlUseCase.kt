/*
 * Contract that loads a list of UniversalItem from an endpoint string, emitted once through a
 * Single.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface GetCoreModelsFromUrlUseCase {

    fun execute(endpoint: String): Single<List<UniversalItem>>
}
