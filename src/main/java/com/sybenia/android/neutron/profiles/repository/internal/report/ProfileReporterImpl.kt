/*
 * Sends analytics for the profile selector. It fires a page view when the screen is shown, an
 * action report with a navigation ID when a profile is picked, and a user-details report with a
 * profile count. The navigation ID built for a selection is also stored through NavIdParamUpdater,
 * so the tracker and the updater receive the same string.
 */
package com.sybenia.android.neutron.profiles.repository.internal.report

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReportInfo
import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.pageinfo.ProfileSelectorPageInfo
import com.quadafen.playplex.reporting.reports.action.OnProfileSelectedReport
import com.quadafen.playplex.reporting.reports.action.UserDetailsReport
import com.quadafen.playplex.reporting.reports.page.ProfileSelectorReport

import javax.inject.Inject

internal class ProfileReporterImpl @Inject constructor(
    private val tracker: Tracker,
    private val pageViewReporter: PageViewReporter,
    private val navIdParamUpdater: NavIdParamUpdater,
) : ProfileReporter {
    override fun reportProfileSelectorPage() {
        pageViewReporter.firePageView(
            PageViewReport(
                ProfileSelectorReport(),
                ProfileSelectorPageInfo(),
                "Profile Selector Screen"
            )
        )
    }

    /**
     * createLinkNavId runs first and can throw when profileId is not in the list, in which case
     * neither the report nor setNavId happens.
     */
    override fun reportProfileSelect(profileId: String, profiles: List<ProfileReportInfo>) {
        val linkNavId = createLinkNavId(profileId, profiles)
        tracker.report(OnProfileSelectedReport(linkNavId, getProfileCount(profiles).toString()))
        navIdParamUpdater.setNavId(linkNavId)
    }

    override fun reportUserDetails(nrOfProfiles: Int) {
        tracker.report(UserDetailsReport(nrOfProfiles.toString()))
    }

    /**
     * Adds one to the list size, so 3 profiles report a count of 4, while the link nav ID uses the
     * raw size of 3.
     */
    private fun getProfileCount(profiles: List<ProfileReportInfo>) = profiles.size + 1

    private fun createLinkNavId(
        profileId: String,
        profiles: List<ProfileReportInfo>,
    ): String {
        val selectedProfilePosition = getReportProfileItemPosition(profileId, profiles)

        // For the second of three profiles, this yields "Profile Selector Screen:Selected Profile
        // 2:Total Profiles 3".
        return "Profile Selector Screen:" +
            "Selected Profile $selectedProfilePosition:" +
            "Total Profiles ${profiles.size}"
    }

    /**
     * Returns the 1-based position of the first profile whose id matches; an id on the second
     * entry gives 2. If no id matches, !! throws a NullPointerException, so callers must pass an
     * id that is in the list.
     */
    private fun getReportProfileItemPosition(profileId: String, profiles: List<ProfileReportInfo>) =
        profiles.find { it.id == profileId }?.run { profiles.indexOf(this) }!! + 1
}
