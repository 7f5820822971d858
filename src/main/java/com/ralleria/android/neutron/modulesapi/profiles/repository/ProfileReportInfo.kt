package com.ralleria.android.neutron.modulesapi.profiles.repository

/**
 * What the profile reports need of each profile.
 */
interface ProfileReportInfo {
    val id: String
}
