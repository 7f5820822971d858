package com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionState
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate

/**
 * What the provider section shows: the sign-in block, the provider block, and the events that the
 * sign-in block starts.
 */
interface ProviderSectionViewModelDelegateBase {
    fun getErrorViewModel(): ErrorViewModelDelegate

    fun isSignInSectionVisible(): LiveData<Boolean>

    fun isProviderSectionVisible(): LiveData<Boolean>

    fun getSignUpEvent(): LiveData<Void>

    fun getSubscribeEvent(): LiveData<Void>
}

interface ProviderSectionViewModelDelegate : ProviderSectionViewModelDelegateBase {
    fun onSignInPressed()

    fun onSubscriptionStateChanged(state: ManageSubscriptionState)

    fun reportSignOutButtonClicked()

    fun reportSuccessfulSignOut(providerTitle: String)

    fun reportFailedSignOut(providerTitle: String)
}
