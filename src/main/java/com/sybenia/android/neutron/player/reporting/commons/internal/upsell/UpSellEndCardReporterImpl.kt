/*
 * Reports the upsell end card being displayed or dismissed, its call-to-action clicks and its
 * close clicks. Upsell reports go straight to the Tracker. Navigation clicks go through
 * NavigationClickedReporter with a PageViewReport whose Eden page data is built for the Upsell
 * overlay. Each handler takes a VideoItem, and the act page name and the page data are derived
 * from it.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.upsell

import com.sybenia.android.neutron.player.reporting.commons.internal.getActPageName
import com.sybenia.android.neutron.player.reporting.commons.internal.getUpNextDisplayTrigger
import com.sybenia.android.neutron.player.reporting.commons.internal.reportOverlayDisplayedToEden
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.upsell.UpSellEndCardReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.OverlayType
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerCTAReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDismissedReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDisplayedReport
import javax.inject.Inject

class UpSellEndCardReporterImpl @Inject constructor(
    private val tracker: Tracker,
    private val pageDataFactory: PlayerEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) : UpSellEndCardReporter {

    override fun onUpsellEndCardDisplayed(videoItem: VideoItem) {
        // The displayed report needs a trigger. When there is none, only the Eden overlay report
        // is sent.
        videoItem.getUpNextDisplayTrigger()?.let {
            tracker.report(
                UpSellPlayerDisplayedReport(
                    trigger = it.getReportingValue(),
                    actPageName = videoItem.getActPageName()
                )
            )
        }
        tracker.reportOverlayDisplayedToEden(pageDataFactory.create(videoItem, OverlayType.Upsell))
    }

    override fun onUpsellEndCardDismissed(videoItem: VideoItem, hasPressedVideoThumbnail: Boolean) {
        tracker.report(UpSellPlayerDismissedReport(actPageName = videoItem.getActPageName()))
        // A thumbnail press sends a dismiss navigation click and then a page view. That page
        // view's page data is built without the Upsell overlay type, unlike the one in
        // sendNavClickedReport.
        if (hasPressedVideoThumbnail) {
            sendNavClickedReport(videoItem, "dismiss")
            tracker.report(PageViewReport(pageDataFactory.create(videoItem)))
        }
    }

    /**
     * The url may be null and is passed through unchanged. The CTA report is sent before the
     * try-for-free navigation click.
     */
    override fun onCTAClicked(url: String?, videoItem: VideoItem) {
        tracker.report(
            UpSellPlayerCTAReport(
                url = url,
                actPageName = videoItem.getActPageName(),
            )
        )
        sendNavClickedReport(videoItem, "try-for-free")
    }

    /**
     * Closing sends only the navigation click, with no UpSellPlayerDismissedReport.
     */
    override fun onCloseButtonClicked(videoItem: VideoItem) {
        sendNavClickedReport(videoItem, "x-close")
    }

    /**
     * The handlers above pass one of three labels: dismiss, try-for-free or x-close.
     */
    private fun sendNavClickedReport(videoItem: VideoItem, itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            PageViewReport(
                edenPageData = pageDataFactory.create(videoItem, OverlayType.Upsell)
            ),
            UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }
}
