/*
 * Holds the current profile and the full list, splits the list into main and sub-profiles by
 * isMain, and finds profiles or their positions by id.
 */
package com.ralleria.android.neutron.modulesapi.userprofiles

import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput

data class ProfilesInfo(
    val currentProfile: ProfileOutput?,
    val allProfiles: List<ProfileOutput>
) {

    val mainProfile: ProfileOutput?
        get() = allProfiles.firstOrNull { it.isMain }

    val subProfiles: List<ProfileOutput>
        get() = allProfiles.filter { !it.isMain }

    fun getProfile(id: String) = allProfiles.firstOrNull { it.id == id }

    fun getProfileIndex(id: String) = getProfile(id)?.let { allProfiles.indexOf(it) }

    /**
     * The index counts only non-main profiles: for [main, a, b], b gives 1.
     */
    fun getSubProfileIndex(id: String) =
        subProfiles.firstOrNull { it.id == id }?.let { subProfiles.indexOf(it) }

    companion object {
        val EMPTY = ProfilesInfo(null, emptyList())
    }
}
