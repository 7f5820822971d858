/*
 * Reports analytics for the roadblock guidance page, whose page id ParentalPinPageDataFactory
 * never produces because it throws for Roadblock flow types. A single page data instance backs the
 * page view report and all navigation clicks. Each handler maps one user action to a fixed item
 * string.
 */
package com.ralleria.android.neutron.parentalpin.internal.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

class RoadblockPinGuidanceReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter
) : PageViewReportProvider {

    private val edenPageData = EdenPageData("parental-pin/roadblock/guidance")

    /**
     * Exposed to the shared page-view machinery; this class never fires page views itself.
     */
    override val pageViewReport = PageViewReport(edenReport = EdenPageViewReport(edenPageData))

    fun onSetPin() {
        onNavigationClicked("set-pin")
    }

    fun onContinueSubmit() {
        onNavigationClicked("continue")
    }

    fun onLearnMore() {
        onNavigationClicked("learn-more")
    }

    fun onTermsOfUse() {
        onNavigationClicked("terms-of-use")
    }

    private fun onNavigationClicked(itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }

    /**
     * True reports back-native and false reports back, both on the guidance page id.
     */
    fun onBackClicked(isNative: Boolean) {
        val item = if (isNative) {
            "back-native"
        } else {
            "back"
        }
        onNavigationClicked(item)
    }
}
