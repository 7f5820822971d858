/*
 * Reports a click on the quick-access button of a details screen. It picks the item to play, sets
 * the nav id from that item's page name, and sends a Tracker report with the lowercased button
 * label. It then fires a navigation click whose destination is the player page data for that item.
 */
package com.sybenia.android.neutron.details.common.reporting

import android.content.res.Resources
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.ContainerMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.reports.QuickAccessButtonClickReport
import javax.inject.Inject

class QuickAccessReporter @Inject constructor(
    private val tracker: Tracker,
    private val detailsPageNameFactory: DetailsPageNameFactory,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val resources: Resources,
    private val edenPageReportTrackingManager: EdenPageReportProvider,
    private val playerEdenPageDataFactory: PlayerEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    fun onQuickAccessButtonClicked(accessActionText: IText, quickAccessContent: QuickAccessContent, page: Page) {
        // For a collection, the first model to play is used; first() throws when modelsToPlay is
        // empty.
        val item = when (quickAccessContent) {
            is QuickAccessContent.Collection -> quickAccessContent.modelsToPlay.first()
            is QuickAccessContent.Video -> quickAccessContent.modelToPlay
        }

        // For an item whose page name is "Show", the nav id becomes "Show:Video Quick Access
        // Button".
        navIdParamUpdater.setNavId("${detailsPageNameFactory.create(item)}:Video Quick Access Button")

        // The label is resolved against Resources and lowercased, so "Watch Now" is reported as
        // "watch now".
        val buttonName = accessActionText.get(resources).toString().lowercase()
        val clickedContent = item.title ?: ""
        tracker.report(QuickAccessButtonClickReport(page, buttonName, clickedContent))

        // The element name is fixed as "hero-button1", and the source page is the provider's
        // latest page report.
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageReportTrackingManager.latestPageReport,
            UiElement.NavigationItem(itemClicked = "hero-button1"),
            ContainerMetadata(contentRef = item.mgid),
            playerEdenPageDataFactory.create(item)
        )
    }
}
