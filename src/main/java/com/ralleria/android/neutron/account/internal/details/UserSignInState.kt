package com.ralleria.android.neutron.account.internal.details

/**
 * Whether a user is signed in to an account; signed-out users are offered to create one.
 */
sealed class UserSignInState(val createAccountButtonVisibility: Boolean) {
    object SignedIn : UserSignInState(createAccountButtonVisibility = false)
    object SignedOut : UserSignInState(createAccountButtonVisibility = true)
}
