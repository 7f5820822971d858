/*
 * Adapts the Room DAO to ItemsRepository. Each incoming string becomes a new row with a generated
 * key, and stored rows are mapped to EventItem and back for deletion.
 */
package com.zalravio.eden.storage.internal.repository.room

import com.zalravio.eden.storage.api.ItemsRepository
import com.zalravio.eden.storage.api.model.EventItem

internal class PersistentItemsRepository(
    private val persistentRepository: PersistentRepository
) : ItemsRepository {
    override suspend fun add(events: Array<String>) {
        persistentRepository.add(*events.map { SavedItemEntity(it) }.toTypedArray())
    }

    override suspend fun getAll(): List<EventItem> =
        persistentRepository.getAll().map { it.toEventsItems() }

    override suspend fun delete(items: List<EventItem>) {
        // Deletion matches rows by primary key, so each item's id must still equal the row's
        // orderId.
        persistentRepository.delete(items.map { it.toSavedItemEntity() })
    }
}
