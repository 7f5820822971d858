/*
 * Maps an item type string to an ItemType by exact, case-sensitive match; null gives null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.quadafen.playplex.domain.model.universalitem.ItemType
import javax.inject.Inject

class ItemTypeMapper @Inject constructor() {
    fun map(itemType: String?): ItemType? {
        return itemType?.let {
            when (itemType) {
                "RESUME" -> ItemType.Resume
                "START_WATCHING" -> ItemType.StartWatching
                "FIRST_EPISODE" -> ItemType.FirstEpisode
                "REWATCH" -> ItemType.Rewatch
                "NEXT_EPISODE" -> ItemType.NextEpisode
                else -> {
                    // Any unknown non-null value, such as "next_episode" in lowercase, falls back
                    // to Resume rather than null.
                    ItemType.Resume
                }
            }
        }
    }
}
