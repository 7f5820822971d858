package com.ralleria.android.neutron.account.internal.details

import androidx.lifecycle.LiveData

/**
 * The full-screen error of the account details: shown while the details can't be loaded, with a
 * retry.
 */
interface AccountDetailsErrorHandler {
    val showError: LiveData<Boolean>

    fun retry()
}
