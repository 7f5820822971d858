/*
 * Describes a content grid's layout and maps its orientation enum onto RecyclerView's orientation
 * constants.
 */
package com.quadafen.playplex.tv.modulesapi.contentgrid

import androidx.recyclerview.widget.RecyclerView

/**
 * The defaults lay the grid out as one horizontal row.
 */
data class ContentGridLayoutSpec(
    val spanCount: Int = 1,
    val orientation: ContentGridOrientation = ContentGridOrientation.HORIZONTAL,
    val reverseLayout: Boolean = false,
)

enum class ContentGridOrientation {
    HORIZONTAL,
    VERTICAL
}

/**
 * Converts to the RecyclerView.HORIZONTAL or VERTICAL int that layout managers take; the when is
 * exhaustive, so a new enum value fails compilation until it is mapped.
 */
fun ContentGridOrientation.getRecyclerViewOrientation(): Int = when (this) {
    ContentGridOrientation.HORIZONTAL -> RecyclerView.HORIZONTAL
    ContentGridOrientation.VERTICAL -> RecyclerView.VERTICAL
}
