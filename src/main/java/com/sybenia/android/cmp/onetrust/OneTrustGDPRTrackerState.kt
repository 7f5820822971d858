/*
 * Answers consent queries by delegating to a OneTrust instance. Consent counts as given once it no
 * longer wants to show its banner. Each tracker's status is that of its category, read either live
 * or from cache.
 */
package com.sybenia.android.cmp.onetrust

import com.quadafen.android.cmp.GDPRTrackerState
import com.quadafen.android.cmp.Tracker
import com.quadafen.android.cmp.TrackerCategory

class OneTrustGDPRTrackerState(
    private val oneTrust: OneTrust
) : GDPRTrackerState {

    override fun isAccepted(): Boolean {
        return !oneTrust.shouldShowBanner
    }

    override fun isTrackerEnabled(tracker: Tracker): Boolean {
        return isTrackerCategoryEnabled(tracker.category)
    }

    override fun isTrackerCategoryEnabled(
        trackerCategory: TrackerCategory,
        fromCache: Boolean
    ): Boolean {
        return if (fromCache) {
            oneTrust.isCategoryEnabledInCache(trackerCategory)
        } else {
            oneTrust.isCategoryEnabled(trackerCategory)
        }
    }
}
