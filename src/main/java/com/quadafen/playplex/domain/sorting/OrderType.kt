package com.quadafen.playplex.domain.sorting

/**
 * Direction of a feed's pagination order ("asc"/"desc", any case); anything else is ascending.
 */
enum class OrderType(val field: String) {
    ASCENDING("asc"),
    DESCENDING("desc");

    companion object {
        fun createFromField(field: String?): OrderType =
            values().firstOrNull { it.field.equals(field, ignoreCase = true) } ?: ASCENDING
    }
}
