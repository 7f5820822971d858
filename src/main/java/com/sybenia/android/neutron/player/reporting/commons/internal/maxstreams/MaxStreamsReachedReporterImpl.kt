/*
 * Sends the two analytics reports for the max-streams-reached screen: one when it is shown and one
 * when its OK button is tapped. Both reports take their act and page names from VideoItem
 * extension functions and go straight to tracker. Nothing is stored between the calls.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.maxstreams

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.reporting.MaxStreamsReachedReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedDisplayedReport
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedOkClickedReport

import javax.inject.Inject

class MaxStreamsReachedReporterImpl @Inject constructor(
    private val tracker: Tracker
) : MaxStreamsReachedReporter {

    override fun reportMaxStreamsReachedDisplayed(videoItem: VideoItem) {

        // The displayed and OK-clicked reports use the same page-name fields, so the two events
        // can be matched to the same video.
        tracker.report(
            MaxStreamsReachedDisplayedReport(
                actPageName = videoItem.getActPageName(),
                pgPageName = videoItem.getPageName()
            )
        )
    }

    override fun reportMaxStreamsReachedOkClicked(videoItem: VideoItem) {
        tracker.report(
            MaxStreamsReachedOkClickedReport(
                actPageName = videoItem.getActPageName(),
                pgPageName = videoItem.getPageName()
            )
        )
    }
}
