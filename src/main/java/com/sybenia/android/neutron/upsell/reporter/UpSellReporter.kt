/*
 * Reports analytics for the upsell screen: a page-view report and navigation-click events for the
 * promo, decline and back actions. The page data is created once per reporter instance and shared
 * by the page view and every click event, so all of them carry the same page context.
 */
package com.sybenia.android.neutron.upsell.reporter

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.upsell.UpsellEdenPageDataFactory
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.UpSellPageInfo
import com.quadafen.playplex.reporting.reports.UpSellPromoButtonReport
import com.quadafen.playplex.reporting.reports.UpSellReport
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as CommonPageViewReport

class UpSellReporter @Inject constructor(
    private val tracker: Tracker,
    upsellEdenPageDataFactory: UpsellEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) : PageViewReportProvider {

    /**
     * Created from the factory when the reporter is constructed; with the binding in
     * UpSellViewModelModule this is EdenPageData with viewPath "upsell".
     */
    val edenPageData: EdenPageData = upsellEdenPageDataFactory.create()

    /**
     * Wraps the same edenPageData as its eden report, which ties the page view to the same context
     * as the click events.
     */
    override val pageViewReport = PageViewReport(
        UpSellReport(),
        UpSellPageInfo(),
        edenReport = CommonPageViewReport(edenPageData)
    )

    /**
     * Sends two events in order: the promo-button report carrying the deeplink through the
     * tracker, then a navigation click labelled try-it-free.
     */
    fun onPromoButtonClick(deeplink: String) {
        tracker.report(UpSellPromoButtonReport(deeplink))
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationItem(
                itemClicked = "try-it-free"
            )
        )
    }

    /**
     * Only a navigation click labelled no-thanks is sent; unlike the promo button, nothing goes
     * through the tracker.
     */
    fun onNoButtonClick() {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationItem(
                itemClicked = "no-thanks"
            )
        )
    }

    fun onBackPressed() {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationItem(
                itemClicked = "back"
            )
        )
    }
}
