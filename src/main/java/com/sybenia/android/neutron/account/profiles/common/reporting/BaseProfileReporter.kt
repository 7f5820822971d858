/*
 * Shared reporting for profile screens. It sends an internal-error report and back-navigation
 * clicks. Each event is tied to the screen's edenPageData unless the caller passes other page
 * data. A back press first sets the nav id from a page name and an item label, then fires the
 * navigation-clicked report.
 */
package com.sybenia.android.neutron.account.profiles.common.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport

abstract class BaseProfileReporter(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    protected val bentoPageName: String,
    val edenPageData: EdenPageData,
    private val navigationClickedReporter: NavigationClickedReporter,
) {

    fun onUnknownError() {
        tracker.report(
            AppTriggeredErrorReport(
                pageView = edenPageData,
                errorType = "internalError"
            )
        )
    }

    /**
     * Both parameters default to null. The edenPageData parameter shadows the property of the same
     * name, and reportItemClicked falls back to the property when it is null. For example,
     * onBackPressed() sets the nav id from bentoPageName and "Back Button", then reports
     * "back-native" against the constructor's page data.
     */
    fun onBackPressed(
        edenPageData: EdenPageData? = null,
        pageName: String? = null
    ) {
        updateNavId("Back Button", pageName)
        reportItemClicked(
            item = "back-native",
            pageData = edenPageData,
        )
    }

    protected fun reportItemClicked(
        item: String,
        pageData: EdenPageData? = null,
    ) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = pageData ?: edenPageData,
            elementRef = UiElement.NavigationItem(itemClicked = item),
        )
    }

    /**
     * The nav id is built from the given page name, or from bentoPageName when null, together with
     * the item label.
     */
    protected fun updateNavId(item: String, pageName: String? = null) {
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(pageName ?: bentoPageName, item))
    }
}
