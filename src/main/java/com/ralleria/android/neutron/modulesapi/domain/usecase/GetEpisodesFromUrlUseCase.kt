/*
 * Contract that loads the episode list found at a URL, emitted once as a Single.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface GetEpisodesFromUrlUseCase {
    fun execute(url: String): Single<List<UniversalItem>>
}
