/*
 * Contract that fetches one episode by its mgid string, emitted once as a Single.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface GetEpisodeUseCase {
    fun execute(mgid: String): Single<UniversalItem>
}
