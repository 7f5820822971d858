/*
 * Handles age gate dialog input. Close and back both report the close and send a closed result on
 * the dialog event bus. Submit plays a confirm sound, then launches the receiver's onSubmit in
 * viewModelScope with sendAgeGateEvent as its callback. That callback turns a valid age into a
 * pass report plus a passed result, and a lockout into a fail report plus a failed result. A
 * failed attempt only fires failedAttemptEvent.
 */
package com.ralleria.android.neutron.agegate.ui.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.readOnly
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateDialogResultEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateDialogResultEvent.AgeGateClosedResultEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateDialogResultEvent.AgeGateFailedResultEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateDialogResultEvent.AgeGatePassedResultEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultEvent.FailedAttemptEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultEvent.LockoutEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultEvent.ValidAgeEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultReceiver

import javax.inject.Inject

import kotlinx.coroutines.launch

internal class AgeGateViewModel @Inject constructor(
    val ageGateResultReceiver: AgeGateResultReceiver,
    val dialogEventEmitter: DialogEventBusEmitter,
    val ageGateReporter: AgeGateReporter
) : ViewModel() {

    /**
     * One-shot events, so a sound is not replayed to a new observer. Only the read-only view is
     * exposed.
     */
    private val _soundEffects = SingleLiveEvent<AgeGateSoundEffect>()
    val soundEffects = _soundEffects.readOnly()

    /**
     * Fires with no payload each time an attempt fails.
     */
    val failedAttemptEvent = SingleLiveEvent<Void>()

    fun onCloseButtonClicked() {
        _soundEffects.value = AgeGateSoundEffect.CLOSE_CLICKED
        // Routing through the back handler makes the close button and back share reporting and the
        // closed result.
        onBackButtonClicked()

    }

    fun onBackButtonClicked() {
        ageGateReporter.onBackButtonClicked()
        sendAgeGateResult(AgeGateClosedResultEvent)
    }

    fun onSubmitButtonClicked(year: Int) {
        _soundEffects.value = AgeGateSoundEffect.CONFIRM_CLICKED
        // The sound is posted before the coroutine starts. The outcome arrives later through the
        // callback, and it is dropped if viewModelScope is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch { ageGateResultReceiver.onSubmit(year, ::sendAgeGateEvent) }
    }

    private fun sendAgeGateResult(event: AgeGateDialogResultEvent) {
        // Every dialog result goes out under the same "AgeGateDialogResult" key, so listeners must
        // use that key.
        dialogEventEmitter.sendEvent("AgeGateDialogResult", event)
    }

    internal fun sendAgeGateEvent(event: AgeGateResultEvent) {
        when (event) {
            ValidAgeEvent -> {
                ageGateReporter.onAgeGatePassedWhenSubmit()
                sendAgeGateResult(AgeGatePassedResultEvent)
            }

            LockoutEvent -> {
                ageGateReporter.onAgeGateFail()
                sendAgeGateResult(AgeGateFailedResultEvent)
            }

            // No dialog result is sent and nothing is reported here, unlike a valid age or a
            // lockout.
            FailedAttemptEvent -> failedAttemptEvent.call()
        }
    }
}
