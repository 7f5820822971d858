/*
 * Drives a parental PIN dialog. The flow type is read from saved state and selects the dialog
 * config, the analytics call made on submit and the result events. Submit passes the typed PIN to
 * the input use case and turns its result into a success event, an error message or the
 * max-attempts dialog. Delete runs the delete use case. Final outcomes go to the dialog event bus
 * after the keyboard is hidden. addToastController must run before submit or delete, and every
 * reporter call gets the current error visibility as context.
 */
package com.ralleria.android.neutron.parentalpin.internal.pin

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.readOnly
import com.ralleria.android.neutron.auth.usecase.parentalpin.delete.DeleteParentalPinError
import com.ralleria.android.neutron.auth.usecase.parentalpin.delete.DeleteParentalPinUseCase
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastController
import com.ralleria.android.neutron.commons.ui.toast.subscribeByToast
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult
import com.ralleria.android.neutron.parentalpin.R
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinFlowArgument
import com.ralleria.android.neutron.parentalpin.internal.reporting.ParentalPinReporter
import com.ralleria.android.neutron.parentalpin.internal.toast.ParentalPinToastDataFactory
import com.ralleria.android.neutron.parentalpin.internal.usecase.ParentalPinInputUseCase
import com.quadafen.util.OperationResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import com.ralleria.android.neutron.commons.R as CommonsR

@Suppress("TooManyFunctions", "LongParameterList")
@HiltViewModel
class ParentalPinViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dialogEventEmitter: DialogEventBusEmitter,
    private val deleteParentalPinUseCase: DeleteParentalPinUseCase,
    private val parentalPinFlowUseCase: ParentalPinInputUseCase,
    private val reporter: ParentalPinReporter,
    private val parentalPinToastDataFactory: ParentalPinToastDataFactory,
    pinConfigFactory: PinConfigFactory
) : ViewModel() {

    /**
     * Set only by addToastController; onSubmitButtonClicked and onDeleteButtonClicked read it, so
     * calling them first throws UninitializedPropertyAccessException.
     */
    private lateinit var toastController: PaladinToastController

    companion object {
        /**
         * Every result passed to handleErrorResult is a key here, including its GENERAL_ERROR
         * default, so the lookup finds a string resource.
         */
        private val errorValuesMap = mapOf(
            ParentalPinResult.PIN_ALREADY_SET_ERROR to R.string.parental_pin_error_pin_already_set,
            ParentalPinResult.PIN_NOT_SET_ERROR to R.string.parental_pin_error_pin_not_set,
            ParentalPinResult.INVALID_PIN to R.string.parental_pin_error_invalid_pin,
            ParentalPinResult.NETWORK_ERROR to CommonsR.string.connection_error_dialog_message,
            ParentalPinResult.GENERAL_ERROR to CommonsR.string.generic_error_dialog_message
        )
    }

    /**
     * Holds the submit and delete subscriptions until onCleared clears them.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Selects the config, the reporter call in handlePositiveButtonPressed, and the flow carried
     * by Cancelled and VALID_PIN Success events.
     */
    private val flowType = savedStateHandle.get<ParentalPinFlowArgument>().flowType

    val config: PinInputDialogConfig = pinConfigFactory.createPinInputDialogConfig(flowType)

    /**
     * Set true by handleErrorResult and reset to false only by onForgotButtonClicked; its value
     * goes to the reporter as context.
     */
    val showErrorMessage: MutableLiveData<Boolean> = mutableLiveData(false)
    /**
     * Starts as the invalid-PIN text and is replaced on each error with the string mapped from the
     * result.
     */
    val errorMessage = mutableLiveData(R.string.parental_pin_error_invalid_pin)

    val pinEntry = mutableLiveData("")
    val pinHidden = mutableLiveData(true)

    /**
     * Shows the "show" label while the PIN is hidden and the "hide" label once it is visible.
     */
    val togglePinVisibilityLabel: LiveData<Int> = pinHidden.map { isHidden ->
        if (isHidden)
            R.string.parental_pin_show
        else
            R.string.parental_pin_hide
    }

    /**
     * matches needs the whole text to fit, so only exactly four digits enable the button: "1234"
     * is true, while "123", "12345" and "12a4" are false.
     */
    val positiveButtonEnabled: LiveData<Boolean> = pinEntry.map { it.matches(Regex("[0-9]{4}")) }

    // Events
    private val _forgotParentalPinDialogEvent = SingleLiveEvent<Void>()
    val forgotParentalPinDialogEvent: LiveData<Void> = _forgotParentalPinDialogEvent.readOnly()

    private val _onCancelEvent = SingleLiveEvent<Void>()
    val onCancelEvent: LiveData<Void> = _onCancelEvent.readOnly()

    private val _onSuccessEvent = SingleLiveEvent<Void>()
    val onSuccessEvent: LiveData<Void> = _onSuccessEvent.readOnly()

    private val _onTermsOfUseClickedEvent = SingleLiveEvent<Void>()
    val onTermsOfUseClickedEvent: LiveData<Void> = _onTermsOfUseClickedEvent.readOnly()

    /**
     * Fired both for MAX_ATTEMPTS_REACHED and for a locked PIN on delete, together with hiding the
     * screen.
     */
    val showMaxPinAttemptsDialog = SingleLiveEvent<Void>()
    /**
     * A plain MutableLiveData rather than a single event, so a new observer gets the last value
     * again. It is false while the max-attempts dialog is up and true after it closes.
     */
    private val _toggleScreenVisibilityEvent = MutableLiveData<Boolean>()
    val toggleScreenVisibilityEvent: LiveData<Boolean> = _toggleScreenVisibilityEvent

    val clearPinInputEvent = SingleLiveEvent<Void>()
    val hideKeyboardEvent = SingleLiveEvent<Void>()

    val numberPinKeyEvent = SingleLiveEvent<Int>()

    // Input events handling
    @Suppress("ComplexMethod")
    fun onSubmitButtonClicked() {
        handlePositiveButtonPressed()
        // Uses config.type, not flowType, to choose what the use case does with the entered PIN.
        val single = parentalPinFlowUseCase.execute(config.type, pinEntry.value)

        // The toast wrapper shows the factory's toast. A failed single goes to handleErrorResult
        // with the GENERAL_ERROR default, and a value goes to processPinResult.
        disposables += single.subscribeByToast(
            toastController,
            true,
            parentalPinToastDataFactory.provideToastData(config.type)
        ).subscribeBy(
            onError = {
                handleErrorResult()
            },
            onSuccess = {
                processPinResult(it)
            })
    }

    fun onDeleteButtonClicked() {
        // Reported before the delete runs, whatever its outcome.
        reporter.onDelete(showErrorMessage.value)
        val deleteParentalPinSingle = deleteParentalPinUseCase.execute()
        disposables += deleteParentalPinSingle
            .subscribeByToast(
                toastController,
                true,
                parentalPinToastDataFactory.provideSuccessfulPinDeletionToast()
            )
            .subscribeBy {
                when (it) {
                    is OperationResult.Success<Unit> -> {
                        // A successful deletion is always reported as a Change flow success,
                        // whatever flowType is. The dialog then closes through the cancel event.
                        val successResult = ParentalPinDialogEvent.Success(ParentalPinFlowType.Manage.Change)
                        sendPinDialogEvent(successResult)
                        _onCancelEvent.postCall()
                    }

                    is OperationResult.Error<GenericError> -> {
                        when (it.errorData) {
                            is DeleteParentalPinError.ParentalPinLockedError -> {
                                // A locked PIN is handled the same way as MAX_ATTEMPTS_REACHED on
                                // submit.
                                showMaxPinAttemptsDialog.postCall()
                                _toggleScreenVisibilityEvent.postValue(false)
                            }

                            else -> {
                                // Any other delete error shows the generic error message.
                                handleErrorResult(ParentalPinResult.GENERAL_ERROR)
                            }
                        }
                    }

                    else -> {
                        /* no-op */
                    }
                }
            }
    }

    /**
     * Restores the screen hidden for the dialog. Only a dismissal is reported, but a Cancelled
     * event for flowType is always sent.
     */
    fun onMaxAttemptsDialogClosed(isDismissed: Boolean) {
        _toggleScreenVisibilityEvent.postValue(true)

        if (isDismissed) {
            reporter.onDismissDialog(showErrorMessage.value)
        }

        val cancelledResult = ParentalPinDialogEvent.Cancelled(flowType)
        sendPinDialogEvent(cancelledResult)
    }

    fun onForgotButtonClicked() {
        reporter.onForgotPin(showErrorMessage.value)
        // call is used here, while clearing and hiding the error go through postCall and
        // postValue.
        _forgotParentalPinDialogEvent.call()
        clearPinInputEvent.postCall()
        showErrorMessage.postValue(false)
    }

    fun onPinTextChange(text: String) {
        pinEntry.value = text
    }

    /**
     * nativeBack separates the system back action from the in-dialog button for the reporter only;
     * both paths send Cancelled and close the dialog.
     */
    fun onBackButtonClicked(nativeBack: Boolean = false) {
        reporter.onBackButtonPressed(nativeBack, showErrorMessage.value)

        val cancelledResult = ParentalPinDialogEvent.Cancelled(flowType)
        sendPinDialogEvent(cancelledResult)

        _onCancelEvent.call()
    }

    fun onCancelButtonClicked() {
        reporter.onCancelButtonPressed(showErrorMessage.value)
        val cancelledResult = ParentalPinDialogEvent.Cancelled(flowType)
        sendPinDialogEvent(cancelledResult)

        _onCancelEvent.call()
    }

    fun onTogglePinVisibility() {
        // The reporter call after the flip follows the new state: hiding reports onHide and
        // showing reports onShow.
        pinHidden.value = !pinHidden.value
        if (pinHidden.value)
            reporter.onHide(showErrorMessage.value)
        else
            reporter.onShow(showErrorMessage.value)
    }

    fun onClearPinInput() {
        clearPinInputEvent.postCall()
    }

    fun onNumberPinKeyEvent(number: Int) {
        numberPinKeyEvent.postValue(number)
    }

    fun onLinkClicked(link: String) {
        // Only the "termsOfUse" link has an action; any other link text is ignored.
        if (link == "termsOfUse") {
            onTermsOfUseClicked()
        }
    }

    fun onTermsOfUseClicked() {
        reporter.onTermsOfUse(showErrorMessage.value)
        _onTermsOfUseClickedEvent.call()
    }

    override fun onCleared() {
        // Disposing the subscriptions stops results that arrive late from posting to this
        // ViewModel's LiveData after it is cleared.
        disposables.clear()
        super.onCleared()
    }

    // Private methods
    private fun handlePositiveButtonPressed() {
        // Change, Reset, Setup or any Roadblock reports a save; Verification.ToChange reports
        // continue; any ToWatch reports enter. Other flows report nothing.
        when {
            flowType in listOf(
                ParentalPinFlowType.Manage.Change,
                ParentalPinFlowType.Manage.Reset,
                ParentalPinFlowType.Setup
            ) || flowType is ParentalPinFlowType.Roadblock -> reporter.onSaveSubmit(showErrorMessage.value)
            flowType == ParentalPinFlowType.Verification.ToChange -> reporter.onContinueSubmit(showErrorMessage.value)
            flowType is ParentalPinFlowType.Verification.ToWatch -> reporter.onEnterSubmit(showErrorMessage.value)
        }
    }

    private fun processPinResult(event: ParentalPinResult) {
        when (event) {
            // SUCCESS only fires the success event and sends nothing on the dialog bus; VALID_PIN
            // also sends a Success event for flowType.
            ParentalPinResult.SUCCESS -> {
                _onSuccessEvent.postCall()
            }
            ParentalPinResult.VALID_PIN -> {
                _onSuccessEvent.postCall()
                val successResult = ParentalPinDialogEvent.Success(flowType)
                sendPinDialogEvent(successResult)
            }
            ParentalPinResult.PIN_ALREADY_SET_ERROR,
            ParentalPinResult.PIN_NOT_SET_ERROR,
            ParentalPinResult.INVALID_PIN,
            ParentalPinResult.NETWORK_ERROR,
            ParentalPinResult.GENERAL_ERROR -> handleErrorResult(event)
            // Hides the screen while the max-attempts dialog is shown; onMaxAttemptsDialogClosed
            // shows it again.
            ParentalPinResult.MAX_ATTEMPTS_REACHED -> {
                showMaxPinAttemptsDialog.postCall()
                _toggleScreenVisibilityEvent.postValue(false)
            }
            else -> {
                /* no-op */
            }
        }
    }

    /**
     * The default covers the onError path of submit, which has no result to map.
     */
    private fun handleErrorResult(event: ParentalPinResult = ParentalPinResult.GENERAL_ERROR) {
        reporter.onErrorMessageAppear()
        // Clears the typed PIN so that, together with the error shown, the user has to type it
        // again.
        clearPinInputEvent.postCall()
        showErrorMessage.postValue(true)
        errorMessage.postValue(errorValuesMap[event])
    }

    private fun sendPinDialogEvent(event: ParentalPinDialogEvent) {
        hideKeyboardEvent.postCall()
        // Receivers must listen on this exact key; the keyboard-hide event is posted before the
        // bus event is sent.
        dialogEventEmitter.sendEvent("ParentalPinDialogResult", event)
    }
    /**
     * Must be called, for example by the hosting view, before submit or delete is used.
     */
    fun addToastController(toastController: PaladinToastController) {
        this.toastController = toastController
    }
}
