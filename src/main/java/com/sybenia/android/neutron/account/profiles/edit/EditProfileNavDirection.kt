/*
 * Navigation targets that EditProfileViewModel emits; only DeleteProfileScreen carries data, the
 * profile id.
 */
package com.sybenia.android.neutron.account.profiles.edit

sealed interface EditProfileNavDirection {
    data class DeleteProfileScreen(val profileId: String) : EditProfileNavDirection
    data object PostProfileEditScreen : EditProfileNavDirection
    data object PreviousScreen : EditProfileNavDirection
}
