/*
 * Closed set of picker destinations, where only editing carries data: the id of the profile to
 * edit.
 */
package com.sybenia.android.neutron.account.profiles.picker

sealed interface ProfilePickerNavDirection {

    data object ContentScreen : ProfilePickerNavDirection

    data object CreateProfileScreen : ProfilePickerNavDirection

    data class EditProfileScreen(val profileId: String) : ProfilePickerNavDirection
}
