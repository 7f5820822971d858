package com.quadafen.playplex.tv.modulesapi.cards

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Supplies the watched share of an item shown on its card.
 */
interface CardProgressHandler {
    /**
     * From 0 to 100; 0 hides the progress bar.
     */
    fun progressPercent(universalItem: UniversalItem): Int
}
