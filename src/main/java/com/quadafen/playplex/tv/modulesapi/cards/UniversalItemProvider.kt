/*
 * Shared card role exposing a read-only universal item.
 */
package com.quadafen.playplex.tv.modulesapi.cards

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface UniversalItemProvider {
    val universalItem: UniversalItem
}
