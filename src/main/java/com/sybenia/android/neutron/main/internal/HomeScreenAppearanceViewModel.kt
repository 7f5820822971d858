package com.sybenia.android.neutron.main.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.sybenia.shared.livedata.SingleLiveEvent

/**
 * Decides what the main screen shows on arrival after a sign-in: the subscription success dialog
 * when the user has just subscribed, the signed-in message otherwise.
 */
internal class HomeScreenAppearanceViewModel : ViewModel() {

    private val _showSuccessfulSignInMessage = SingleLiveEvent<Void>()
    val showSuccessfulSignInMessage: LiveData<Void> = _showSuccessfulSignInMessage

    private val _showSuccessfulSubscribeDialog = SingleLiveEvent<Void>()
    val showSuccessfulSubscribeDialog: LiveData<Void> = _showSuccessfulSubscribeDialog

    fun displaySuccessfulSignInNotification(successfulSignIn: SuccessfulSignIn?) {
        when {
            successfulSignIn == null -> Unit
            successfulSignIn.hasSuccessfullySubscribed -> _showSuccessfulSubscribeDialog.call()
            else -> _showSuccessfulSignInMessage.call()
        }
    }
}
