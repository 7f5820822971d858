/*
 * Loads the seasons of a model from the collection URL the resolver returns, which by default is
 * the model's season link, asking for a page size of 40.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.sybenia.shared.rx.share
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getLinks
import io.reactivex.Single

class SeasonsRepository(
    private val repository: StaticEndpointRepository,
    private val collectionUrlResolver: (CoreModel) -> String? = { it.getLinks()?.season }
) {
    fun seasons(model: CoreModel): Single<List<Season>> =
            collectionUrlResolver(model)?.let {
                repository.getSeasons(it.addPageSizeUrlParam(40)).share()
            } ?: Single.just(emptyList())

}
