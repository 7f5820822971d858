/*
 * Helpers that decide whether a universal item counts as an episode or movie and translate its
 * item type into the matching continue-watching type.
 */
@file:JvmName("GetRemoteQuickAccessItemUseCaseKt")

package com.sybenia.android.neutron.details.common.quickaccess.usecases

import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.ItemType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Returns true only for Episode and Movie; a null entityType gives false.
 */
fun UniversalItem.isEpisodeOrMovie() = setOf(
    EntityType.Episode,
    EntityType.Movie
).contains(entityType)

internal fun ItemType.toContinueWatchingItemType(): ContinueWatchingType {
    // The when has no else branch, so a new ItemType value will not compile until it is mapped
    // here.
    return when (this) {
        ItemType.FirstEpisode -> ContinueWatchingType.FIRST_EPISODE
        ItemType.NextEpisode -> ContinueWatchingType.NEXT_EPISODE
        ItemType.Resume -> ContinueWatchingType.RESUME
        ItemType.Rewatch -> ContinueWatchingType.REWATCH
        ItemType.StartWatching -> ContinueWatchingType.START_WATCHING
    }
}
