/*
 * Builds the page-view reports for the profile picker and for its manage-profiles mode. It turns
 * the screen's clicks, back presses and dialog dismissals into nav ID updates, item-click reports
 * and page views. Helpers from BaseProfileReporter do the nav ID and click reporting. In manage
 * mode, calls pass the manage-profiles page name or Eden page data instead of the defaults given
 * to the base class. The Manage and Done clicks each fire the page view for the other mode's
 * report.
 */
package com.sybenia.android.neutron.account.profiles.picker.reporting

import com.sybenia.android.neutron.account.profiles.common.reporting.BaseProfileReporter
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.pageinfo.ProfileSelectorPageInfo
import com.quadafen.playplex.reporting.reports.page.ProfileSelectorReport
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

import javax.inject.Inject

/**
 * Profile Picker Reporter
 */
class ProfilePickerReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    tracker: Tracker,
    navIdParamUpdater: NavIdParamUpdater,
    navigationClickedReporter: NavigationClickedReporter
) : BaseProfileReporter(tracker, navIdParamUpdater, "Profile Selector Screen", EdenPageData("user-profiles/profile-picker"), navigationClickedReporter) {

    // Profile Picker Screen
    val pickerPageViewReport: PageViewReport = PageViewReport(
        ProfileSelectorReport(bentoPageName),
        ProfileSelectorPageInfo(bentoPageName),
        bentoPageName,
        edenReport = EdenPageViewReport(edenPageData)
    )

    // Manage Profiles Screen
    private val manageProfilesEdenPageData = EdenPageData("user-profiles/manage-profiles")

    /**
     * Same shape as pickerPageViewReport, but named and located as the manage-profiles screen.
     */
    val managePageViewReport: PageViewReport = PageViewReport(
        ProfileSelectorReport("Manage Profiles Screen"),
        ProfileSelectorPageInfo("Manage Profiles Screen"),
        "Manage Profiles Screen",
        edenReport = EdenPageViewReport(manageProfilesEdenPageData)
    )

    fun onManageButtonClicked() {
        updateNavId("Manage Profiles Button")
        reportItemClicked("manage-profiles")

        pageViewReporter.firePageView(managePageViewReport)
    }

    fun onDoneButtonClicked() {
        updateNavId("Done Button", "Manage Profiles Screen")
        reportItemClicked("done", manageProfilesEdenPageData)

        pageViewReporter.firePageView(pickerPageViewReport)
    }

    /**
     * In manage mode a profile tap is reported as an edit on the manage screen, with no index or
     * profile count.
     */
    fun onProfileClicked(manageModeEnabled: Boolean, profileIndex: Int?, numberOfProfiles: Int) {
        if (manageModeEnabled) {
            updateNavId("Edit Profile Button", "Manage Profiles Screen")
            reportItemClicked("select-profile", manageProfilesEdenPageData)
        } else {
            // Null counts as 0 and one is added, so index 2 with 4 profiles gives Selected Profile
            // 3:Total Profiles 4, and null gives Selected Profile 1.
            val selectedProfileIndex = (profileIndex ?: 0) + 1
            updateNavId("Selected Profile $selectedProfileIndex:Total Profiles $numberOfProfiles")
            reportItemClicked("select-profile")
        }
    }

    /**
     * Delegates to the base class overloads, passing the manage-profiles page data and name only
     * in manage mode.
     */
    fun onBackPressed(manageModeEnabled: Boolean) {
        if (manageModeEnabled) {
            onBackPressed(manageProfilesEdenPageData, "Manage Profiles Screen")
        } else {
            onBackPressed()
        }
    }

    fun onAddProfileClicked(manageModeEnabled: Boolean) {
        if (manageModeEnabled) {
            updateNavId("Add Profile Button", "Manage Profiles Screen")
            reportItemClicked("add-profile", manageProfilesEdenPageData)
        } else {
            updateNavId("Add Profile Button")
            reportItemClicked("add-profile")
        }
    }

    /**
     * Fires the page view again for the mode given by the flag once a dialog is dismissed.
     */
    fun onDialogDismissed(manageModeEnabled: Boolean) {
        pageViewReporter.firePageView(
            if (manageModeEnabled) managePageViewReport else pickerPageViewReport
        )
    }
}
