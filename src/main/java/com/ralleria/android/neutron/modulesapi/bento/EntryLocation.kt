/*
 * Closed set of entry points where the three video cases carry a title and the others are
 * singletons, so a when over them can be exhaustive.
 */
package com.ralleria.android.neutron.modulesapi.bento

sealed class EntryLocation {
    object RoadblockScreen : EntryLocation()
    object SettingsScreen : EntryLocation()
    data class UnlockedVideoSubscribe(val videoTitle: String) : EntryLocation()
    data class LockedVideoAuth(val videoTitle: String) : EntryLocation()
    data class LockedVideoSubscribe(val videoTitle: String) : EntryLocation()
    object HomescreenSubscribe : EntryLocation()
    object Onboarding : EntryLocation()
    object Unknown : EntryLocation()
}
