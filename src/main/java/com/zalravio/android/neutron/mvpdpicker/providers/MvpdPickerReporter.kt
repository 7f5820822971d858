/*
 * Reports analytics for the MVPD provider list screen. A single list page view with the
 * "mvpd-provider" funnel is built once and exposed to the page-view framework. The same page view
 * is reused as the page for provider-click navigation events. Fetch errors and back presses go
 * straight to the Tracker, and back presses also fire a navigation event.
 */
package com.zalravio.android.neutron.mvpdpicker.providers

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.MvpdProviderMetaData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.MvpdListFetchErrorReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.ViewAllMvpdsClickedReport

import javax.inject.Inject

class MvpdPickerReporter @Inject constructor(
    private val tracker: Tracker,
    private val navigationClickedReporter: NavigationClickedReporter
) : PageViewReportProvider {

    /**
     * Shared by pageViewReport and onMvpdSelected, so the page view and the click events describe
     * the same page.
     */
    private val edenPageViewReport = PageViewReport(
        funnel = "mvpd-provider",
        targetEntity = "list"
    )

    /**
     * Wraps the tracker-level report in the module-level PageViewReport type that
     * PageViewReportProvider expects.
     */
    override val pageViewReport =
        com.ralleria.android.neutron.modulesapi.bento.PageViewReport(edenReport = edenPageViewReport)

    /**
     * Only the backend value of the code is sent. A null code still sends a report with a null
     * value.
     */
    fun onTopMvpdProvidersFetchError(errorCode: AuthSuiteBackendError.Code?) {
        tracker.report(
            MvpdListFetchErrorReport(errorCode?.backendValue)
        )
    }

    /**
     * The provider name and optional logo URL go into the click metadata. The element is always
     * the "mvpd" navigation item.
     */
    fun onMvpdSelected(mvpdProviderName: String, providerLogoUrl: String?) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageViewReport,
            elementRef = UiElement.NavigationItem(itemClicked = "mvpd"),
            metadata = MvpdProviderMetaData(
                mvpdProviderName = mvpdProviderName,
                mvpdProviderLogoUrl = providerLogoUrl
            )
        )
    }

    /**
     * One back press sends two reports. First the plain view-all-MVPDs click, then a navigation
     * click whose item is "back-native" for the system back and "back" otherwise.
     */
    fun reportBackClicked(nativeBack: Boolean) {
        tracker.report(ViewAllMvpdsClickedReport())

        // This builds a new page view with the same funnel and target values instead of reusing
        // edenPageViewReport.
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = PageViewReport(
                funnel = "mvpd-provider",
                targetEntity = "list"
            ),
            elementRef = UiElement.NavigationItem(itemClicked = if (nativeBack) "back-native" else "back")
        )
    }
}
