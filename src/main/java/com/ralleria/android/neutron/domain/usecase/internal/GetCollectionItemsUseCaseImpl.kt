/*
 * Fetches the items of a universal item's collection feed from the repository, suspending while
 * the feed loads.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCollectionItemsUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import javax.inject.Inject

class GetCollectionItemsUseCaseImpl @Inject constructor(
    private val universalItemRepository: UniversalItemRepository
) : GetCollectionItemsUseCase {

    override suspend fun execute(universalItem: UniversalItem): List<UniversalItem> {
        // Without links or a collection link, returns an empty list and makes no repository call;
        // a feed whose items are null also yields an empty list.
        val collectionLinkUrl = universalItem.links?.collection ?: return emptyList()
        val feed = universalItemRepository.getUniversalItemsFeed(collectionLinkUrl)
        return feed.items.orEmpty()
    }
}
