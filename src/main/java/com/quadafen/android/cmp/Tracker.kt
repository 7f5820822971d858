package com.quadafen.android.cmp

/**
 * A tracker toggle filed under the consent category that decides whether it may run.
 */
interface Tracker : TrackerToggle {
    val category: TrackerCategory
}
