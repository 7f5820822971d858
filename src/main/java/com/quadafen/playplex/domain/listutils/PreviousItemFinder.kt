/*
 * Finds the episode before a given one in sort-order terms, mirroring the next-item lookup with
 * the opposite step: ascending moves one index back, descending one index forward. The Episode,
 * UniversalItem and raw mgid overloads all end in previousEpisodeTo, which returns Episode.NONE
 * when the key is absent or the step leaves the list.
 */
package com.quadafen.playplex.domain.listutils

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import com.quadafen.playplex.domain.sorting.OrderType

fun List<Episode>.previousTo(episode: Episode, sortOrder: SortOrder): Episode =
    this.previousEpisodeTo(episode.id, sortOrder)

fun List<UniversalItem>.previousTo(
    episode: UniversalItem,
    sortOrder: SortOrder
): UniversalItem =
    this.map { item -> item.toEpisode() }
        .previousEpisodeTo(episode.mgid, sortOrder).toUniversalItem()

fun List<UniversalItem>.previousTo(mgid: String, sortOrder: SortOrder): UniversalItem =
    this.map { item -> item.toEpisode() }
        .previousEpisodeTo(mgid, sortOrder).toUniversalItem()

fun List<Episode>.previousEpisodeTo(mgid: String, sortOrder: SortOrder): Episode {
    val index = indexOfEpisode(mgid)

    fun safePrevious(): Episode {
        if (index >= 0) {
            // For example, ascending at index 0 gives -1 and so NONE, while descending at index 3
            // of a 4-item list gives 4, past lastIndex 3, which is also NONE.
            val previousIndex = index + sortOrder.offset()
            return if (previousIndex < 0 || previousIndex > lastIndex) Episode.NONE else this[previousIndex]
        }
        return Episode.NONE
    }

    return safePrevious()
}


private fun List<Episode>.indexOfEpisode(mgid: String): Int {
    val item = this.find { it.mgid == mgid || it.id == mgid }
    return item?.let { indexOf(it) } ?: -1
}

private fun SortOrder.offset(): Int =
    if (orderType == OrderType.ASCENDING) -1 else 1
