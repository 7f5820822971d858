/*
 * Loads quick-access data for an item that links to a collection. The editorial use case fetches
 * the collection's models to play and their origin. These are wrapped as a
 * CollectionQuickAccessData, with the origin mapped to a ContinueWatchingType, and passed to the
 * base source's subscribeToFetchQuickAccess.
 */
package com.sybenia.android.neutron.details.common.quickaccess.editorial

import com.sybenia.android.neutron.details.common.quickaccess.BaseQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.CollectionQuickAccessData
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.GetEditorialQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class EditorialQuickAccessSource(
    private val item: UniversalItem,
    private val getEditorialQuickAccessItemUseCase: GetEditorialQuickAccessItemUseCase
) : BaseQuickAccessSource() {

    override fun loadQuickAccessData() {
        // Items without a collection link load nothing, so the base source is never asked to
        // fetch.
        item.links?.collection?.let { collection ->
            val maybe = getEditorialQuickAccessItemUseCase.execute(collection)

            val single = maybe
                .map { opResult ->
                    opResult.mapSuccess { data ->
                        CollectionQuickAccessData(
                            data.modelsToPlay,
                            getEditorialQuickAccessItemUseCase.mapToContinueWatchingType(data.origin)
                        )
                    }
                }
                .toSingle()

            single.subscribeToFetchQuickAccess()
        }
    }
}
