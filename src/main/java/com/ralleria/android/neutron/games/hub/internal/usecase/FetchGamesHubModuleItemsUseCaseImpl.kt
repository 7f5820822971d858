/*
 * Fetches the item feed named by a module's data source and keeps only game entities, in the
 * repository's order. A null item list gives an empty result.
 */
package com.ralleria.android.neutron.games.hub.internal.usecase

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import javax.inject.Inject

class FetchGamesHubModuleItemsUseCaseImpl @Inject constructor(
    private val universalItemRepository: UniversalItemRepository
) {

    suspend fun execute(module: Module): List<UniversalItem> {
        val feed = universalItemRepository.getUniversalItemsFeed(module.dataSource)
        return feed.items.orEmpty().filter { it.entityType == EntityType.Game }
    }
}
