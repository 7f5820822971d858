/*
 * Picks the names of the trackers that may run. When GDPR is enabled in the held config, each
 * tracker's consent category is checked against the GDPR consent state; otherwise every tracker
 * not marked None is kept. The config is read again for each element on every call.
 */
package com.quadafen.android.player.tracker.avia.usecase

import com.quadafen.android.cmp.GDPRTrackerState
import com.quadafen.android.cmp.TrackerCategory
import com.quadafen.android.player.tracker.avia.config.AviaTrackerConfigHolder
import javax.inject.Inject

class GetAviaTrackerListForGdprUseCase @Inject constructor(
    private val aviaTrackerConfigHolder: AviaTrackerConfigHolder,
    private val gdprTrackerState: GDPRTrackerState,
) {
    /**
     * The order here sets the order of the returned names. With GDPR off, None means the tracker
     * is always dropped; with GDPR on, it is dropped or kept as the consent state reports.
     */
    private val aviaTrackerListForGDPR = listOf(
        "Adobe" to TrackerCategory.Necessary,
        "Comscore" to TrackerCategory.AnalyticAndPerformance,
        "Conviva" to TrackerCategory.None,
        "KantarBARB" to TrackerCategory.None,
        "Moat" to TrackerCategory.None,
        "Mux" to TrackerCategory.AnalyticAndPerformance,
        "Nielsen" to TrackerCategory.AnalyticAndPerformance,
        "Oztam" to TrackerCategory.None,
        "Sparrow" to TrackerCategory.AnalyticAndPerformance,
        "Vast" to TrackerCategory.AnalyticAndPerformance,
        "Youbora" to TrackerCategory.Necessary,
    )

    operator fun invoke(): List<String> {
        return aviaTrackerListForGDPR.filter {
            // With GDPR off, Conviva (None) is dropped and Adobe (Necessary) is kept. With GDPR
            // on, Comscore passes only if the consent state enables AnalyticAndPerformance.
            aviaTrackerConfigHolder.config.isGdprEnabled.let { isGdprEnabled ->
                if (isGdprEnabled) gdprTrackerState.isTrackerCategoryEnabled(it.second)
                else it.second != TrackerCategory.None
            }
        }
            .map { it.first }
    }
}
