package com.ralleria.android.neutron.parentalpin.internal.maxattempts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.modulesapi.parentalpin.MaxAttemptsDialogEvent
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinEventBus
import com.ralleria.android.neutron.parentalpin.internal.reporting.MaxPinAttemptsReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Too many wrong PINs: the dialog offers to reset the PIN; closing it tells the screen below.
 */
@HiltViewModel
class MaxPinAttemptsDialogViewModel @Inject internal constructor(
    private val dialogEventEmitter: DialogEventBusEmitter,
    private val reporter: MaxPinAttemptsReporter,
) : ViewModel() {

    val openResetPinDialogEvent = SingleLiveEvent<Void>()

    private val _toggleDialogVisibilityEvent = MutableLiveData(true)
    val toggleDialogVisibilityEvent: LiveData<Boolean> = _toggleDialogVisibilityEvent

    init {
        reporter.onOpenedView()
    }

    fun onResetPinClicked() {
        reporter.onResetPin()
        openResetPinDialogEvent.call()
    }

    /**
     * The dialog steps aside while the reset flow runs; the screen below gets a result that keeps
     * it open.
     */
    fun processParentalPinDialogResult() {
        _toggleDialogVisibilityEvent.value = false
        dialogEventEmitter.sendEvent(
            ParentalPinEventBus.MAX_ATTEMPTS_DIALOG_RESULT,
            MaxAttemptsDialogEvent(shouldDismiss = true, dismissByTouch = false)
        )
    }

    fun onDismissed(byTouch: Boolean) {
        dialogEventEmitter.sendEvent(
            ParentalPinEventBus.MAX_ATTEMPTS_DIALOG_RESULT,
            MaxAttemptsDialogEvent(shouldDismiss = true, dismissByTouch = byTouch)
        )
    }
}
