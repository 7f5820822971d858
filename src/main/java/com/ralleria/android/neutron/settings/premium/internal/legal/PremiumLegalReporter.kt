/*
 * Builds the legal page's reports from one fixed page-data object for the settings/legal view
 * path, which feeds both the page-view report and each navigation click report.
 */
package com.ralleria.android.neutron.settings.premium.internal.legal

import com.sybenia.android.neutron.modulesapi.legal.LegalReporter
import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject

class PremiumLegalReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter,
) : PageViewReportProvider, LegalReporter {

    private val screenPageData = EdenPageData(
        viewPath = "settings/legal",
    )

    /**
     * The fully qualified name is needed because the imported PageViewReport is a different class;
     * the imported one wraps this inner report.
     */
    override val pageViewReport: PageViewReport = PageViewReport(
        edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(screenPageData)
    )

    override fun reportNavigationClicked(itemClicked: String) {
        reportNavigationClicked(itemClicked, screenPageData)
    }

    /**
     * Wraps the clicked item's name in a navigation UiElement and fires it against the given page
     * data.
     */
    private fun reportNavigationClicked(item: String, edenPageData: EdenPageData) {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationItem(itemClicked = item)
        )
    }
}
