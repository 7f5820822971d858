/*
 * Navigation targets the create-profile screen can emit: go back, or move on after creation.
 */
package com.sybenia.android.neutron.account.profiles.create

sealed interface CreateProfileNavDirection {
    data object PreviousScreen : CreateProfileNavDirection
    data object PostProfileCreationScreen : CreateProfileNavDirection
}
