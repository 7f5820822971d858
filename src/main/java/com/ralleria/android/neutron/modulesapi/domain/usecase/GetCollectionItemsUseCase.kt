/*
 * Contract for a suspending lookup that returns the list of UniversalItem belonging to one item.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface GetCollectionItemsUseCase {
    suspend fun execute(universalItem: UniversalItem): List<UniversalItem>
}
