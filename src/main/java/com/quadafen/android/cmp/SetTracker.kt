/*
 * Pairs a toggle with a TrackerCategory and delegates toggle calls to it; equality and hashing use
 * only the category, so two trackers of one category are equal.
 */
package com.quadafen.android.cmp

internal data class SetTracker(
    val toggle: TrackerToggle,
    override val category: TrackerCategory
) : Tracker, TrackerToggle by toggle {

    // Trackers are identified by their category only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SetTracker
        return category == other.category
    }

    override fun hashCode(): Int = category.hashCode()
}
