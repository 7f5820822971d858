/*
 * Queries consent per tracker or category; category checks can optionally read cached values.
 */
package com.quadafen.android.cmp

interface GDPRTrackerState {
    fun isTrackerEnabled(tracker: Tracker): Boolean
    fun isTrackerCategoryEnabled(trackerCategory: TrackerCategory, fromCache: Boolean = false): Boolean
    fun isAccepted(): Boolean
}
