/*
 * Closed set of delete-profile navigation targets, so a when over it needs no else branch.
 */
package com.sybenia.android.neutron.account.profiles.delete

sealed interface DeleteProfileNavDirection {
    data object PostDeleteProfileScreen : DeleteProfileNavDirection
    data object PreviousScreen : DeleteProfileNavDirection
}
