package com.zalravio.eden.storage.api.model

/**
 * Wraps an event (string JSON representation of the serialized entity),
 * together with its id.
 */
data class EventItem(
    val id: Long,
    val event: String
) : Comparable<EventItem> {

    /**
     * Ordering uses only id, while equality also compares event. Two items with the same id sort
     * as equal even when they differ.
     */
    override fun compareTo(other: EventItem): Int {
        return compareValues(id, other.id)
    }
}
