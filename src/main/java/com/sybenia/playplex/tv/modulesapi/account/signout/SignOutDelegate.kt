package com.sybenia.playplex.tv.modulesapi.account.signout

import androidx.lifecycle.LiveData

import com.ralleria.android.neutron.modulesapi.common.ViewModelDelegate

/**
 * View-model part of sign-out: takes the confirm and cancel clicks and publishes, as observable
 * data, which way navigation goes next.
 */
interface SignOutDelegate : ViewModelDelegate {
    val signOutNavEvent: LiveData<SignOutNavDirection>

    fun onConfirmSignOutClicked()

    fun onCancelClicked()
}
