/*
 * Finds items by id or airing order in a possibly null list, returning UniversalItem.EMPTY rather
 * than null on no match, null list or empty list.
 */
package com.quadafen.playplex.domain.listutils

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

fun List<UniversalItem>?.findById(id: String?): UniversalItem {
    this?.forEach {
        if (id == it.id) return it
    }
    return UniversalItem.EMPTY
}

fun List<UniversalItem>?.findByAiringOrder(airingOrder: Int): UniversalItem {
    this?.forEach { item ->
        if (airingOrder == item.episodeAiringOrder) return item
    }
    return UniversalItem.EMPTY
}


/**
 * The empty check keeps first() from throwing, and stable sorting returns the earliest-listed item
 * among equal airing orders.
 */
fun List<UniversalItem>.getOldest(): UniversalItem {
    return when {
        this.isEmpty() -> UniversalItem.EMPTY
        else -> sortByAiringOrder().first()
    }
}

fun List<UniversalItem>.sortByAiringOrder(): List<UniversalItem> {
    return this.sortedBy { it.episodeAiringOrder }
}
