/*
 * Sends analytics events for the create-profile screen. The base reporter receives this screen's
 * Bento page name and Eden view path. Each of the two click methods calls updateNavId and then
 * reportItemClicked. The success event goes straight to the tracker.
 */
package com.sybenia.android.neutron.account.profiles.create.reporting

import com.sybenia.android.neutron.account.profiles.common.reporting.BaseProfileManagementReporter
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import javax.inject.Inject

/**
 * tracker is passed to the base class and also kept as a private field, so
 * onProfileSuccessfullyCreated can report directly.
 */
class CreateProfileReporter @Inject constructor(
    private val tracker: Tracker,
    pageVieReporter: PageViewReporter,
    navIdParamUpdater: NavIdParamUpdater,
    navigationClickedReporter: NavigationClickedReporter
) : BaseProfileManagementReporter(
    pageVieReporter,
    tracker,
    navIdParamUpdater,
    bentoPageName = "Create Profile Screen",
    edenPageData = EdenPageData(viewPath = "user-profiles/create-profile"),
    navigationClickedReporter = navigationClickedReporter
) {

    fun onCancelClicked() {
        updateNavId("Cancel Button")
        reportItemClicked(item = "cancel")
    }

    fun onCreateProfileClicked() {
        updateNavId("Create Profile Button")
        reportItemClicked(item = "create-profile")
    }

    /**
     * The nav id uses the same "Create Profile Button" label that onCreateProfileClicked passes to
     * updateNavId. numberOfProfiles is sent as its decimal string, so 3 becomes "3".
     */
    fun onProfileSuccessfullyCreated(profileId: String, numberOfProfiles: Int) {
        val report = OnProfileSuccessfullySavedReport(
            name = "Profile successfully Created",
            navId = ReportingValues.NavId.from(bentoPageName, "Create Profile Button"),
            profileId = profileId,
            profileCount = numberOfProfiles.toString()
        )
        tracker.report(report)
    }
}
