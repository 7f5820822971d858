/*
 * Sends reporting events for the profile management screens. At construction it builds a single
 * page-view report that combines the Eden report, the bento page view and the page info, all named
 * by bentoPageName. It fires that report again whenever a dialog is dismissed. The two
 * name-validation failures are sent as user-input error reports tied to the profile-name input
 * element. Back presses and unknown errors are reported through BaseProfileReporter.
 */
package com.sybenia.android.neutron.account.profiles.common.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.ProfileManagementPageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.page.ProfileManagementPageViewReport

abstract class BaseProfileManagementReporter(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    navIdParamUpdater: NavIdParamUpdater,
    bentoPageName: String,
    edenPageData: EdenPageData,
    navigationClickedReporter: NavigationClickedReporter,
) : BaseProfileReporter(
    tracker = tracker,
    navigationClickedReporter = navigationClickedReporter,
    navIdParamUpdater = navIdParamUpdater,
    bentoPageName = bentoPageName,
    edenPageData = edenPageData,
), PageViewReportProvider {

    /**
     * Built once, when the reporter is constructed, and then reused as is by onDialogDismissed and
     * through PageViewReportProvider. bentoPageName serves as the page name, the page info name
     * and the A/B screen name, under the fixed chapter "profiles".
     */
    override val pageViewReport: PageViewReport = run {
        PageViewReport(
            edenReport = EdenPageViewReport(edenPageData = edenPageData),
            report = ProfileManagementPageViewReport(
                bentoPageName = bentoPageName,
                pageChapter = "profiles"
            ),
            pageInfo = ProfileManagementPageInfo(pageName = bentoPageName),
            abScreenName = bentoPageName,
        )
    }

    fun onIllegalCharacterValidationError() {
        sendErrorReport(UserInputTriggeredErrorReport.ErrorReason.IllegalCharacter)
    }

    fun onTooLongValidationError() {
        sendErrorReport(UserInputTriggeredErrorReport.ErrorReason.TooLong)
    }

    /**
     * Fires the same prebuilt page view again once a dialog closes.
     */
    fun onDialogDismissed() {
        pageViewReporter.firePageView(pageViewReport)
    }

    /**
     * Both validation callbacks go through here. Each report maps one UI element, the profile-name
     * input, to the given reason and is tied to the edenPageData passed to the constructor.
     */
    private fun sendErrorReport(error: UserInputTriggeredErrorReport.ErrorReason) {
        tracker.report(
            UserInputTriggeredErrorReport(
                pageView = edenPageData,
                errors = mapOf(
                    UiElement.UserInput(element = "profile-name-input") to error
                )
            )
        )
    }
}
