/*
 * Fires analytics events for the premium settings screen and its sign-out and error dialogs. Each
 * click method calls reportNavigationClicked with a fixed item label. Dialog actions also pass
 * that dialog's page data, whose view path is the screen path plus a suffix. The screen-level
 * pageViewReport is exposed through PageViewReportProvider and re-fired through PageViewReporter.
 * The error dialog's page view goes straight to the Tracker instead.
 */
package com.ralleria.android.neutron.settings.premium.internal.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.SettingsPageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport as PageViewReportData
import com.quadafen.playplex.reporting.reports.UserConsentsChangedReport
import com.quadafen.playplex.reporting.reports.page.SettingsPageEntryReport
import javax.inject.Inject

class PremiumSettingsReporter @Inject constructor(
    private val tracker: Tracker,
    private val pageViewReporter: PageViewReporter,
    private val navigationClickedReporter: NavigationClickedReporter
) : PageViewReportProvider {

    val screenPageData: EdenPageData = EdenPageData(
        viewPath = "premium-settings"
    )

    /**
     * Resolves to "premium-settings/error". This works only because screenPageData is declared
     * above, and Kotlin initializes properties in declaration order.
     */
    private val errorDialogPageData = EdenPageData(
        viewPath = "${screenPageData.viewPath}/error"
    )

    private val signOutDialogPageData = EdenPageData(
        viewPath = "${screenPageData.viewPath}/sign-out"
    )

    /**
     * Built once, so every read returns this same instance.
     */
    override val pageViewReport = PageViewReport(
        report = SettingsPageEntryReport(),
        pageInfo = SettingsPageInfo(),
        edenReport = PageViewReportData(screenPageData)
    )

    /**
     * The parameter defaults to the main screen page data, so only the dialog methods pass a
     * second argument.
     */
    private fun reportNavigationClicked(itemClicked: String, edenPageData: EdenPageData = screenPageData) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }

    fun accountClicked() {
        reportNavigationClicked("account")
    }

    fun signInClicked() {
        reportNavigationClicked("sign-in")
    }

    fun appSettingsClicked() {
        reportNavigationClicked("app-settings")
    }

    fun legalClicked() {
        reportNavigationClicked("legal")
    }

    fun helpClicked() {
        reportNavigationClicked("help")
    }

    fun aboutClicked() {
        reportNavigationClicked("about")
    }

    fun myListClicked() {
        reportNavigationClicked("my-list")
    }

    fun managePrivacySettingsClicked() {
        reportNavigationClicked("manage-privacy-settings")
    }

    /**
     * Re-fires the same screen-level pageViewReport instance through PageViewReporter, not a
     * dialog-specific report.
     */
    fun onDialogDismissed() {
        pageViewReporter.firePageView(pageViewReport)
    }

    /*Sign out*/
    fun signOutClicked() {
        // Reported against the main screen page data "premium-settings".
        reportNavigationClicked("sign-out")
    }

    /*Sign out dialog*/
    fun signOutDialogCancelClicked() {
        reportNavigationClicked("cancel", signOutDialogPageData)
    }

    fun signOutConfirmedClicked() {
        // Uses the same "sign-out" label as signOutClicked. Only the page data
        // ("premium-settings/sign-out" here versus "premium-settings") tells the two events apart.
        reportNavigationClicked("sign-out", signOutDialogPageData)
    }

    /*Error dialog*/
    fun errorVisible() {
        // Unlike every other dialog event, this is a page view sent directly to the Tracker. It
        // does not go through PageViewReporter or the navigation reporter.
        tracker.report(PageViewReportData(errorDialogPageData))
    }

    fun errorDialogClosed() {
        // Reported as "back" under "premium-settings/error", pairing with the page view fired by
        // errorVisible.
        reportNavigationClicked("back", errorDialogPageData)
    }

    fun onUserConsentsChanged(data: Map<String, Boolean>) {
        // Hands the consent map to the report as given; no filtering happens here, so an empty map
        // is reported too.
        tracker.report(UserConsentsChangedReport(data))
    }
}
