package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import kotlinx.coroutines.flow.Flow

/**
 * Unless overridden, coreModels returns the items flow itself, so both streams emit the same
 * lists. The fetch methods return nothing, so results arrive only through the flows.
 */
interface PagedItemsSource {
    /**
     * Stream of all items
     */
    val items: Flow<List<UniversalItem>>

    /**
     * Stream of core models
     */
    val coreModels: Flow<List<UniversalItem>>
        get() = items

    /**
     * Fetch first page of items
     */
    suspend fun fetchFirstPage()

    /**
     * Fetch next page of items
     */
    suspend fun fetchNextPage()

    /**
     * Fetch all pages
     */
    suspend fun fetchAllItems()

    /**
     * Fetch items at least amount of [nrOfItems]
     */
    suspend fun fetchAtLeastItems(nrOfItems: Int)
}
