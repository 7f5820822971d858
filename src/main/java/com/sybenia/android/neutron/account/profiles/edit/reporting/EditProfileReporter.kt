/*
 * Sends analytics for the edit-profile screen. The cancel, save and delete handlers each first set
 * the nav id from a button label and then report an item click with a short key. A successful save
 * goes straight to the tracker as a separate report. The page name and the Eden page data are
 * given once to the base class, which owns the shared nav-id and click reporting.
 */
package com.sybenia.android.neutron.account.profiles.edit.reporting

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
 * The tracker is kept as a field as well as passed to the base class, because
 * onProfileSuccessfullyEdited reports through it directly rather than through a base helper.
 */
class EditProfileReporter @Inject constructor(
    private val tracker: Tracker,
    pageViewReporter: PageViewReporter,
    navIdParamUpdater: NavIdParamUpdater,
    navigationClickedReporter: NavigationClickedReporter
) : BaseProfileManagementReporter(
    pageViewReporter,
    tracker,
    navIdParamUpdater,
    "Edit Profile Screen",
    EdenPageData("user-profiles/edit-profile"),
    navigationClickedReporter
) {

    fun onCancelClicked() {
        updateNavId("Cancel Button")
        reportItemClicked("cancel")
    }

    fun onSaveProfileClicked() {
        updateNavId("Save Button")
        reportItemClicked("save")
    }

    fun onDeleteProfileClicked() {
        updateNavId("Delete Profile Button")
        reportItemClicked("delete-profile")
    }

    /**
     * Reuses the "Save Button" label from onSaveProfileClicked to build the nav id, joined with
     * bentoPageName. The count is sent as text, so 3 profiles becomes "3".
     */
    fun onProfileSuccessfullyEdited(profileId: String, numberOfProfiles: Int) {
        tracker.report(
            OnProfileSuccessfullySavedReport(
                name = "Profile successfully Edited",
                navId = ReportingValues.NavId.from(bentoPageName, "Save Button"),
                profileCount = numberOfProfiles.toString(),
                profileId = profileId
            )
        )
    }
}
