package com.ralleria.android.neutron.account.internal.details.shared

import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.sybenia.shared.livedata.SingleLiveEvent

/**
 * Shared by the account screens of one activity: a screen that finished a change signals it here,
 * and the account details screen shows the toast.
 */
class AccountDetailsSuccessesViewModel : ViewModel() {
    val showSubscriptionChangeSuccessToastEvent = SingleLiveEvent<ToastDisplaySignal>()
    val showSuccessfulChangePasswordEvent = SingleLiveEvent<ToastDisplaySignal>()

    fun onSubscriptionChanged() {
        showSubscriptionChangeSuccessToastEvent.value = ToastDisplaySignal
    }

    fun onPasswordChanged() {
        showSuccessfulChangePasswordEvent.value = ToastDisplaySignal
    }
}
