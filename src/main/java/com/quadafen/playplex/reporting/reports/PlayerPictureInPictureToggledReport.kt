/*
 * Captures a picture-in-picture toggle with the content guid, an optional playhead, optional ad
 * details and the new mode flag, then hands itself to the tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class PlayerPictureInPictureToggledReport(
    val guid: String,
    val playheadInSeconds: Int?,
    val adPlayhead: Long?,
    val adId: String?,
    val adCreativeRef: String?,
    val adDestinationUrl: String?,
    val isEnteredInPictureInPictureMode: Boolean
) : Report {
    /**
     * Second names for constructor values, set once; being outside the constructor they do not
     * take part in equals.
     */
    val mgid: String = guid
    val adRef: String? = adId
    val isInPictureInPictureMode: Boolean = isEnteredInPictureInPictureMode

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
