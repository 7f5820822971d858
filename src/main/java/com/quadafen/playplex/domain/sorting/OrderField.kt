package com.quadafen.playplex.domain.sorting

/**
 * Field a feed is ordered by, as its pagination's orderBy names it; anything else is UNDEFINED.
 */
enum class OrderField(val field: String) {
    EPISODE_NUMBER("episodeNumber"),
    UNDEFINED("");

    companion object {
        fun createFromField(field: String?): OrderField =
            values().firstOrNull { it.field.isNotEmpty() && it.field.equals(field, ignoreCase = true) } ?: UNDEFINED
    }
}
