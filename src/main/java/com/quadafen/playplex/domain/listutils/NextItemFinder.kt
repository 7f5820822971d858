/*
 * Finds the neighbour of a clip or episode in a feed or list, with the direction set by the sort
 * order: ascending moves one index forward, descending one index back. Every public overload ends
 * in an index lookup by id or mgid, then an offset and a bounds check, and returns Clip.NONE or
 * Episode.NONE when the key is absent or the step runs off either end. UniversalItem lists are
 * converted to episodes for the search and the result is converted back.
 */
package com.quadafen.playplex.domain.listutils

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import com.quadafen.playplex.domain.sorting.OrderType

fun UniversalItemsFeed<Clip>.nextTo(mgid: String, sortOrder: SortOrder): Clip =
    this.items.nextClipTo(mgid, sortOrder)

private fun List<Clip>.nextClipTo(mgid: String, sortOrder: SortOrder): Clip {
    // A missing clip maps to -1 so it fails the bounds check below. For example, ascending at
    // index 2 of 5 gives 3, while descending at index 0 gives -1 and so NONE.
    val nextIndex = indexOfClip(mgid).let { if (it < 0) -1 else it + sortOrder.offset() }
    return if (nextIndex < 0 || nextIndex > lastIndex) Clip.NONE else this[nextIndex]
}

fun UniversalItemsFeed<Episode>.nextTo(episode: Episode, sortOrder: SortOrder): Episode =
    this.nextEpisodeTo(episode.id, sortOrder)

fun UniversalItemsFeed<Episode>.nextEpisodeTo(mgid: String, sortOrder: SortOrder): Episode =
    this.items.nextEpisodeTo(mgid, sortOrder)

fun List<Episode>.nextTo(episode: Episode, sortOrder: SortOrder): Episode =
    this.nextEpisodeTo(episode.id, sortOrder)

/**
 * The lookup key is episode.mgid, matched against each converted episode's id or mgid.
 */
fun List<UniversalItem>.nextTo(
    episode: UniversalItem,
    sortOrder: SortOrder
): UniversalItem =
    this.map { item -> item.toEpisode() }
        .nextEpisodeTo(episode.mgid, sortOrder).toUniversalItem()

fun List<Episode>.nextEpisodeTo(mgid: String, sortOrder: SortOrder): Episode {
    val index = indexOfEpisode(mgid)

    fun safeNext(): Episode {
        if (index >= 0) {
            val nextIndex = index + sortOrder.offset()
            return if (nextIndex < 0 || nextIndex > lastIndex) Episode.NONE else this[nextIndex]
        }
        return Episode.NONE
    }

    return safeNext()
}

private fun List<Clip>.indexOfClip(mgid: String): Int {
    val item = this.find {
        it.mgId == mgid || it.id == mgid
    }
    return item?.let { indexOf(it) } ?: -1
}

private fun List<Episode>.indexOfEpisode(mgid: String): Int {
    val item = this.find { it.id == mgid || it.mgid == mgid }
    return item?.let { indexOf(it) } ?: -1
}

private fun SortOrder.offset(): Int =
    if (orderType == OrderType.ASCENDING) 1 else -1
