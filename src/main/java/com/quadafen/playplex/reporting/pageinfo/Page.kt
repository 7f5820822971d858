/*
 * Picks the report page kind for a universal item from its entity type, testing the cases in a
 * fixed order.
 */
package com.quadafen.playplex.reporting.pageinfo

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

enum class Page {
    EDITORIAL_COLLECTION,
    EPISODES,
    EXTRAS,
    RELATED,
    SELECTOR,
    FULL_SHOW,
    COLLECTION_LANDING,
    MOVIE,
    SPECIALS,
    DETAILS;

    companion object {
        /**
         * Branches run top to bottom: a Series maps to EPISODES only when links and longForm are
         * non-null and isNotNullOrEmpty returns true, otherwise it falls to EXTRAS like any
         * unmatched type.
         */
        fun from(item: UniversalItem) = when {
            item.entityType == EntityType.EditorialCollection.Content -> COLLECTION_LANDING
            item.entityType == EntityType.EditorialCollection.Videos -> EDITORIAL_COLLECTION
            item.entityType is EntityType.Event -> FULL_SHOW
            item.entityType == EntityType.Series && item.links?.longForm?.isNotNullOrEmpty() == true -> EPISODES
            else -> EXTRAS
        }
    }
}
