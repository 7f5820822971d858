package com.zalravio.eden.storage.api

import com.zalravio.eden.storage.api.model.EventItem

/**
 * Represents a persistent storage for events.
 */
interface ItemsRepository {
    suspend fun delete(items: List<EventItem>)
    suspend fun getAll(): List<EventItem>
    /**
     * Events are stored as raw strings. Their ids are assigned by storage and only come back
     * through getAll.
     */
    suspend fun add(events: Array<String>)
}
