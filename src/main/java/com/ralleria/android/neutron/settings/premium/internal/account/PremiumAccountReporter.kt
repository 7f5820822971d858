/*
 * Sends reporting events for the premium account screen and its two confirmation dialogs, one for
 * clearing watch history and one for clearing search history. Each dialog has page data whose path
 * is the screen's viewPath plus a suffix. Showing a dialog reports a page view through the
 * tracker. Buttons, back and outside taps report navigation clicks against the dialog's page data.
 * Closing a dialog fires the screen's page view again through pageViewReporter.
 */
package com.ralleria.android.neutron.settings.premium.internal.account

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject

class PremiumAccountReporter @Inject constructor(
    private val tracker: Tracker,
    private val pageViewReporter: PageViewReporter,
    edenPageDataFactory: PremiumAccountEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter,
) : PageViewReportProvider {

    /**
     * Public so that other code can read the same screen page data the reports use.
     */
    val screenPageData = edenPageDataFactory.create()
    private val clearSearchHistoryDialogPageData = EdenPageData("${screenPageData.viewPath}/clear-search-history")
    private val clearWatchHistoryDialogPageData = EdenPageData("${screenPageData.viewPath}/clear-watch-history")

    /**
     * Wraps the reporting library's PageViewReport for the screen in the app-level PageViewReport.
     * SimplePageViewViewModel and onDialogDismissed both fire it.
     */
    override val pageViewReport: PageViewReport =
        PageViewReport(
            edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(screenPageData)
        )

    /**
     * When no page data is passed, clicks are reported against the account screen itself.
     */
    private fun reportNavigationClicked(
        itemClicked: String,
        edenPageData: EdenPageData = screenPageData
    ) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(
                itemClicked = itemClicked
            )
        )
    }

    /**
     * Reports "clear" on the screen page data, the same item and page as the search-history button
     * below, so the two buttons look the same in reports.
     */
    fun onAccountSettingsClearWatchHistoryClicked() {
        reportNavigationClicked("clear")
    }

    fun onAccountSettingsClearSearchHistoryClicked() {
        reportNavigationClicked("clear")
    }

    /**
     * Sent straight through the tracker as the dialog's own page view, not through
     * pageViewReporter.
     */
    fun clearWatchHistoryDialogVisible() {
        tracker.report(com.quadafen.playplex.reporting.reports.PageViewReport(clearWatchHistoryDialogPageData))
    }

    fun clearWatchHistoryDialogNoClicked() {
        reportNavigationClicked(
            itemClicked = "cancel",
            edenPageData = clearWatchHistoryDialogPageData
        )
    }

    /**
     * Reports a tap outside the dialog as "dismiss".
     */
    fun clearWatchHistoryOutBoundDialogClicked() {
        reportNavigationClicked(
            itemClicked = "dismiss",
            edenPageData = clearWatchHistoryDialogPageData
        )
    }

    fun clearWatchHistoryDialogBackClicked() {
        reportNavigationClicked(
            itemClicked = "back",
            edenPageData = clearWatchHistoryDialogPageData
        )
    }

    fun clearWatchHistoryDialogYesClicked() {
        reportNavigationClicked(
            itemClicked = "clear",
            edenPageData = clearWatchHistoryDialogPageData
        )
    }

    fun clearSearchHistoryDialogVisible() {
        tracker.report(com.quadafen.playplex.reporting.reports.PageViewReport(clearSearchHistoryDialogPageData))
    }

    fun clearSearchHistoryDialogNoClicked() {
        reportNavigationClicked(
            itemClicked = "cancel",
            edenPageData = clearSearchHistoryDialogPageData
        )
    }

    fun clearSearchHistoryOutBoundDialogClicked() {
        reportNavigationClicked(
            itemClicked = "dismiss",
            edenPageData = clearSearchHistoryDialogPageData
        )
    }

    fun clearSearchHistoryDialogBackClicked() {
        reportNavigationClicked(
            itemClicked = "back",
            edenPageData = clearSearchHistoryDialogPageData
        )
    }

    fun clearSearchHistoryDialogYesClicked() {
        reportNavigationClicked(
            itemClicked = "clear",
            edenPageData = clearSearchHistoryDialogPageData
        )
    }

    /**
     * Re-fires the account screen's page view, because showing a dialog reported the dialog's page
     * view in its place.
     */
    fun onDialogDismissed() {
        pageViewReporter.firePageView(pageViewReport)
    }
}
