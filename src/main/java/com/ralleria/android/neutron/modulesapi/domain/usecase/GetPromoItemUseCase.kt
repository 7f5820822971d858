/*
 * Contract that loads a UniversalItemsFeed from a URL, emitted once as a Single.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed
import io.reactivex.Single

interface GetPromoItemUseCase {
    fun execute(url: String): Single<UniversalItemsFeed>
}
