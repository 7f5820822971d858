/*
 * Reports the up-next overlay being shown and the user's choices on it. Showing the overlay sends
 * up to three reports through the Tracker: a trigger report when the current item has a display
 * trigger, an Eden overlay-displayed report for the WatchNext overlay, and a generic action
 * linking the current and next items. Each click handler first reports its own tracker event and
 * then forwards the same item to VideoEdenRelatedReporter.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.upnext

import com.sybenia.android.neutron.player.reporting.commons.internal.getUpNextDisplayTrigger
import com.sybenia.android.neutron.player.reporting.commons.internal.reportOverlayDisplayedToEden
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.ralleria.android.neutron.modulesapi.upnext.UpNextReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.OverlayType
import com.quadafen.playplex.reporting.reports.PlayerContinueWatchingClickedReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDismissedReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDisplayedReport
import javax.inject.Inject

class UpNextReporterImpl @Inject constructor(
    private val tracker: Tracker,
    private val edenRelatedReporter: VideoEdenRelatedReporter,
    private val pageDataFactory: PlayerEdenPageDataFactory
) : UpNextReporter {

    override fun onUpNextOverlayDisplayed(currentVideoItem: VideoItem, nextVideoItem: VideoItem?) {
        // When the item yields no display trigger, only this report is skipped, and the Eden
        // report below is still sent.
        currentVideoItem.getUpNextDisplayTrigger()?.let {
            tracker.report(
                UpNextOverlayDisplayedReport(it.getReportingValue())
            )
        }
        tracker.reportOverlayDisplayedToEden(pageDataFactory.create(currentVideoItem, OverlayType.WatchNext))
        // Without a next item there is no reference to pair with, so the upNextPresented action is
        // left out.
        nextVideoItem?.let {
            tracker.report(toGenericActionEdenReport(currentVideoItem, it))
        }
    }

    override fun onOutsideOverlayClicked(videoItem: VideoItem) {
        tracker.report(UpNextOverlayDismissedReport())
        edenRelatedReporter.onOutsideOverlayClicked(videoItem)
    }

    /**
     * Viewing the credits is reported as a dismissal of the overlay, the same as an outside click.
     */
    override fun onViewCreditsClicked(videoItem: VideoItem) {
        tracker.report(UpNextOverlayDismissedReport())
        edenRelatedReporter.onViewCreditsClicked(videoItem)
    }

    override fun onShowNextVideoClicked(videoItem: VideoItem) {
        tracker.report(PlayerContinueWatchingClickedReport())
        edenRelatedReporter.onShowNextVideoClicked(videoItem)
    }
}
