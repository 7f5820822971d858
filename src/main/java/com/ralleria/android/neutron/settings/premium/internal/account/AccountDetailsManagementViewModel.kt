/*
 * Contract for account-details state: progress flags for fetch, update and both, the main-brand
 * communication opt-in, and onCleared for its owner to release work.
 */
package com.ralleria.android.neutron.settings.premium.internal.account

import androidx.lifecycle.LiveData

interface AccountDetailsManagementViewModel {
    val isFetchAccountDetailsActionInProgress: LiveData<Boolean>
    val isUpdateAccountDetailsActionInProgress: LiveData<Boolean>
    val isAccountDetailsActionInProgress: LiveData<Boolean>

    val isCommunicationMainBrandEnabled: LiveData<Boolean>

    fun onCommunicationMainBrandChanged(optedIn: Boolean)

    fun onCleared()
}
