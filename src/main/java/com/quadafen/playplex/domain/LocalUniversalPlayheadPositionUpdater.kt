/*
 * Suspend contract that maps one universal item, or a list of them, to a result of the same type.
 */
package com.quadafen.playplex.domain

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface LocalUniversalPlayheadPositionUpdater {
    suspend fun updateUniversalItem(item: UniversalItem): UniversalItem
    suspend fun updateUniversalItems(items: List<UniversalItem>): List<UniversalItem>
}
