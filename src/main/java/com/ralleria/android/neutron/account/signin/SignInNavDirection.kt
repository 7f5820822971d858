/*
 * The closed set of places sign-in can lead to. SignInFragment handles each case, and only
 * PostSignInScreen carries the auth check result.
 */
package com.ralleria.android.neutron.account.signin

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo

sealed class SignInNavDirection {
    object PreviousScreen : SignInNavDirection()
    object DeviceListScreen : SignInNavDirection()
    object CreateAccountScreen : SignInNavDirection()
    data class PostSignInScreen(val authCheckInfo: AuthCheckInfo) : SignInNavDirection()

    /**
     * Carries only whether email and password were typed, never their contents.
     */
    data class ForgotPasswordScreen(
        val notEmptyEmail: Boolean = false,
        val notEmptyPassword: Boolean = false,
    ) : SignInNavDirection()
}
