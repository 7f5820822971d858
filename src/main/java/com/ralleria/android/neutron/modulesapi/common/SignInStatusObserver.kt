package com.ralleria.android.neutron.modulesapi.common

import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

interface SignInStatusObserver {
    fun onSuccessfulSignIn(successfulSignIn: SuccessfulSignIn)

    /**
     * Called when the sign-in state changed without a sign-in result to show.
     */
    fun onSignInStatusUpdated() {}
}
