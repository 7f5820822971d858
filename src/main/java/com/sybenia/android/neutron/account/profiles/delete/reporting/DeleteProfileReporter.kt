/*
 * Reports analytics for the delete profile confirmation screen. The constructor passes the
 * tracker, the nav id updater, the screen name and the Eden page path up to BaseProfileReporter.
 * The page view report is built from the base class's bentoPageName and edenPageData. Button
 * presses set a nav id before reporting the click. A successful deletion goes directly to the
 * tracker, and dismissing the dialog fires the page view again through pageViewReporter.
 */
package com.sybenia.android.neutron.account.profiles.delete.reporting

import com.sybenia.android.neutron.account.profiles.common.reporting.BaseProfileReporter
import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.pageinfo.ProfileManagementPageInfo
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullyRemovedReport
import com.quadafen.playplex.reporting.reports.page.ProfileManagementPageViewReport
import javax.inject.Inject

class DeleteProfileReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    navIdParamUpdater: NavIdParamUpdater,
    navigationClickedReporter: NavigationClickedReporter
) : BaseProfileReporter(
    tracker,
    navIdParamUpdater,
    "Delete Profile Screen",
    EdenPageData("user-profiles/delete-profile/confirm"),
    navigationClickedReporter
),
    PageViewReportProvider {

    /**
     * Built once, when the reporter is constructed. The same bentoPageName is used as the report
     * page name, the page info name and the AB screen name. The fully qualified name keeps the
     * Eden PageViewReport apart from the imported bento PageViewReport.
     */
    override val pageViewReport = PageViewReport(
        edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(edenPageData),
        report = ProfileManagementPageViewReport(
            bentoPageName = bentoPageName,
            pageChapter = "profiles"
        ),
        pageInfo = ProfileManagementPageInfo(pageName = bentoPageName),
        abScreenName = bentoPageName,
    )

    fun onKeepPressed() {
        // Sets the nav id first and then reports the click, so both go out with the same button
        // label.
        updateNavId("Keep Profile Button")
        reportItemClicked(
            "keep-profile",
        )
    }

    fun onDeletePressed() {
        updateNavId("Delete Profile Button")
        reportItemClicked(
            "delete-profile",
        )
    }

    /**
     * numberOfProfiles is sent as text, so 3 becomes "3". The nav id uses the same "Delete Profile
     * Button" label that onDeletePressed sets.
     */
    fun onProfileSuccessfullyDeleted(profileId: String, numberOfProfiles: Int) {
        val report = OnProfileSuccessfullyRemovedReport(
            "Profile successfully Removed",
            ReportingValues.NavId.from(bentoPageName, "Delete Profile Button"),
            numberOfProfiles.toString(),
            profileId
        )
        tracker.report(report)
    }

    fun onDialogDismissed() {
        // Sends the same pageViewReport instance again, without going through the page view
        // lifecycle detector.
        pageViewReporter.firePageView(pageViewReport)
    }
}
