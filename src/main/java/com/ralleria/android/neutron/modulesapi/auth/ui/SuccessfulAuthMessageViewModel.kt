package com.ralleria.android.neutron.modulesapi.auth.ui

import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel

interface SuccessfulAuthMessageViewModel : ExternalViewModel {
    /**
     * Shows the signed-in message for a non-null sign-in result.
     */
    fun onSuccessfulSignInReceived(successfulSignIn: SuccessfulSignIn?)
}
