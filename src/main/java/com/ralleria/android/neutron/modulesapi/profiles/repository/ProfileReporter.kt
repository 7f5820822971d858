/*
 * Reports profile selector views, a selection among the listed profiles, and the number of
 * profiles.
 */
package com.ralleria.android.neutron.modulesapi.profiles.repository

interface ProfileReporter {
    fun reportProfileSelectorPage()

    fun reportProfileSelect(profileId: String, profiles: List<ProfileReportInfo>)

    fun reportUserDetails(nrOfProfiles: Int)
}
