/*
 * Contract that loads the live TV list as LiveTVItem entries, emitted once as a Single.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import io.reactivex.Single

interface GetLiveTvListUseCase {
    fun execute(): Single<List<LiveTVItem>>
}
