/*
 * Forwards player control events to the injected Tracker, wrapping each in the report type that
 * matches the event. Five handlers pass the caller's params map through unchanged. The
 * continue-watching handler sends a report with no params. The two up-next overlay handlers first
 * build an enriched copy of the map through populateUpNextData. The class holds no state besides
 * the tracker, so its methods can be called in any order.
 */
package com.ralleria.android.neutron.commons.reports.player

import com.ralleria.android.neutron.modulesapi.reporting.PlayerControlsReporter
import com.ralleria.android.neutron.modulesapi.reporting.UpNextDisplayTrigger
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.reports.PlayerAudioTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerContinueWatchingClickedReport
import com.quadafen.playplex.reporting.reports.PlayerFastForwardClickedReport
import com.quadafen.playplex.reporting.reports.PlayerRewindClickedReport
import com.quadafen.playplex.reporting.reports.PlayerScrubberBarClickedReport
import com.quadafen.playplex.reporting.reports.PlayerSubtitlesTrackSelectedReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDismissedReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDisplayedReport
import javax.inject.Inject

class PlayerControlsReporterImpl @Inject constructor(private val tracker: Tracker) : PlayerControlsReporter {
    override fun onFastForwardClicked(params: Map<String, String>) {
        tracker.report(PlayerFastForwardClickedReport(params))
    }

    override fun onRewindClicked(params: Map<String, String>) {
        tracker.report(PlayerRewindClickedReport(params))
    }

    override fun onScrubberBarClicked(params: Map<String, String>) {
        tracker.report(PlayerScrubberBarClickedReport(params))
    }

    /**
     * This report is built without caller data, so no params map is accepted.
     */
    override fun onContinueWatchingClicked() {
        tracker.report(PlayerContinueWatchingClickedReport())
    }

    override fun onAudioTrackSelected(params: Map<String, String>) {
        tracker.report(PlayerAudioTrackSelectedReport(params))
    }

    override fun onSubtitlesTrackSelected(params: Map<String, String>) {
        tracker.report(PlayerSubtitlesTrackSelectedReport(params))
    }

    @Deprecated("Remove it and place its logic into UpNextReporter")
    override fun onUpNextOverlayDisplayed(upNextDisplayTrigger: UpNextDisplayTrigger, params: Map<String, String>) {
        // The overlay-displayed report receives the enriched copy, while the caller's map is left
        // as it was.
        val data = params.populateUpNextData()
        // The trigger is reported by its value rather than the object itself.
        tracker.report(UpNextOverlayDisplayedReport(upNextDisplayTrigger.value, data))
    }

    @Deprecated("Remove it and place its logic into UpNextReporter")
    override fun onUpNextOverlayDismissed(params: Map<String, String>) {
        // Applies the same enrichment as the displayed handler, but no trigger value is sent.
        tracker.report(UpNextOverlayDismissedReport(params.populateUpNextData()))
    }

    /**
     * Uses toMutableMap to copy the receiver into a new map, so the caller's map is not changed.
     * It then puts the module name under the MODULES key, overwriting any value already there. For
     * example, {a=1} becomes {a=1, MODULES key=Up Next Module}.
     */
    private fun Map<String, String>.populateUpNextData(): Map<String, String> {
        return toMutableMap().apply {
            put(ReportingNames.MODULES.reportingNames, "Up Next Module")
        }
    }
}
