/*
 * Runs a reset-password screen: typed email text goes into a BehaviorSubject, submit validates its
 * latest value, and a successful validation starts the reset use case. The reset result either
 * shows a success dialog or is reported by error kind. Validation and reset results land in three
 * LiveData states, which are merged into one validationError stream, and loading follows the reset
 * state. After the first submit, and only if the config allows it, a debounced stream revalidates
 * the email as the user types. Every Rx subscription is held in one CompositeDisposable, which is
 * disposed in onCleared.
 */
package com.ralleria.android.neutron.account.resetpassword

import dagger.hilt.android.lifecycle.HiltViewModel

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.merge
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.account.commons.dagger.AccountErrorDelegate
import com.ralleria.android.neutron.account.commons.toValidationError
import com.ralleria.android.neutron.account.resetpassword.validation.ValidateResetPasswordEmailUseCase
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.auth.usecase.commons.pairWithErrorData
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordError
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordUseCase
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordConfig
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
open class ResetPasswordViewModel @Inject constructor(
    @AccountErrorDelegate val errorViewModel: ErrorViewModelDelegate,
    private val validateEmailUseCase: ValidateResetPasswordEmailUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val reporter: ResetPasswordReporter,
    private val resetPasswordConfig: ResetPasswordConfig,
) : ViewModel() {
    open val disposables = CompositeDisposable()

    /**
     * Set true on each text change and false on submit. The input-change stream skips values until
     * it sees this flag true, so the value just checked on submit is not validated a second time.
     */
    private var shouldValidateOnInputChange = false
    open val emailSubject: BehaviorSubject<String> = BehaviorSubject.create()

    private val inputChangeValidationState = mutableLiveData<OperationState<Unit, ValidationError>>(OperationState.Idle)
    /**
     * Chains submit validation into the reset: success calls resetPassword, and an error reports
     * the EMAIL field with its error data. listOfNotNull drops the pair when pairWithErrorData
     * yields null.
     */
    private val submitValidationState =
            SideEffectLiveData<OperationState<Unit, ValidationError>>(OperationState.Idle) {
                it.doOnSuccess { resetPassword() }
                it.doOnError { errorState ->
                    reporter.onInvalidFields(listOfNotNull(FieldType.EMAIL pairWithErrorData errorState.errorData))
                }
            }

    /**
     * ResetPasswordError subtypes each get their own report. Any other error goes to
     * onUnknownError and is shown through the error dialog registered in init.
     */
    private val resetPasswordState =
            SideEffectLiveData<OperationState<Unit, GenericError>>(OperationState.Idle) {
                it.doOnSuccess {
                    reporter.onResetPasswordSuccessful()
                    successDialogVisible.value = true
                }
                it.doOnError { errorState ->
                    when (errorState.errorData) {
                        is ResetPasswordError.AccountDoesNotExistError -> reporter.onUnrecognizedEmailError()
                        is ResetPasswordError.InvalidEmailFormatError -> reporter.onInvalidEmailFormatError()
                        is ResetPasswordError.InvalidEmailDomainError -> reporter.onInvalidEmailDomainError()
                        else -> reporter.onUnknownError()
                    }
                }
            }

    /**
     * Combines both validation states and the reset state into one error stream for the view,
     * mapping each OperationState through toValidationError.
     */
    open val validationError: LiveData<ValidationError> = merge(
            submitValidationState,
            inputChangeValidationState,
            resetPasswordState
    ).map { it.toValidationError() }
    val loading = resetPasswordState.map { it.inProgress }

    open val successDialogVisible = mutableLiveData(false)
    open val successDialogConfig = DialogUiConfig(
            title = Text.of(R.string.account_reset_password_dialog_title),
            message = Text.of(R.string.account_reset_password_dialog_message),
            cancelable = true,
            positiveButtonText = Text.of(R.string.account_reset_password_dialog_action_button)
    )

    val successDialogViewModel = SimpleDialogViewModel(
            positiveAction = ::onSuccessDialogEvent,
            dismissAction = { onDismissDialogEvent() }
    )
    val backEvent = SingleLiveEvent<Void>()
    /**
     * Passed to the reporter on back presses. Dismissing the dialog clears it, and performBack
     * sets it true again before the reporter call in both back handlers.
     */
    var shouldSendReport = true

    init {
        // Only reset errors that are not ResetPasswordError raise this dialog. Both its OK and
        // cancel actions return the state to Idle, so the same error is not shown again.
        errorViewModel.addRecoverableState(
                state = resetPasswordState,
                recoveryAction = {
                    resetPasswordState.value = OperationState.Idle
                    reporter.onUnknownErrorDialogOkButtonPressed()
                },
                cancelAction = {
                    resetPasswordState.value = OperationState.Idle
                    reporter.onUnknownErrorDialogDismissed()
                },
                shouldShowError = { operationState -> operationState.errorData !is ResetPasswordError }
        )
    }

    override fun onCleared() {
        disposables.dispose()
    }

    fun onNativeBackPressed() {
        performBack()
        reporter.onBackButtonPressed(successDialogVisible.value, shouldSendReport, isNative = true)
    }

    fun onBackPressed() {
        performBack()
        reporter.onBackButtonPressed(successDialogVisible.value, shouldSendReport, isNative = false)
    }

    open fun onEmailChanged(email: Editable) {
        shouldValidateOnInputChange = true
        emailSubject.onNext(email.toString())
    }

    open fun onSubmitPressed() {
        // Cleared so that the debounced replay of the submitted value is skipped until the user
        // edits the field again.
        shouldValidateOnInputChange = false
        reporter.onSubmitPressed()
        validateEmailOnSubmit()
        // Runs after the submit validation has started, so the input-change stream only comes into
        // being after a first submit.
        startValidationOnInputChangeIfNeeded()
    }

    fun onClearPressed() {
        reporter.onClearPressed()
    }

    open fun onSuccessDialogEvent() {
        reporter.onOkButtonPressed()
        // Navigates back and hides the dialog but leaves shouldSendReport unchanged, unlike the
        // dismiss path.
        backEvent.call()
        successDialogVisible.value = false
    }

    open fun onDismissDialogEvent() {
        reporter.onDismissPressed()
        backEvent.call()
        successDialogVisible.value = false
        shouldSendReport = false
    }

    protected open fun performBack() {
        backEvent.call()
        shouldSendReport = true
    }

    private fun startValidationOnInputChangeIfNeeded() {
        if (resetPasswordConfig.validateOnInput) {
            validateEmailOnInputChange()
        }
    }

    private fun validateEmailOnInputChange() {
        // Repeated submits would otherwise stack extra subscriptions on the same subject, and each
        // would validate every input.
        if (emailSubject.hasObservers()) return

        // Subscribing replays the subject's latest value. Typing "a" then "ab" within 500 ms
        // validates only "ab", and concatMapSingle keeps the results in input order even if one
        // validation is slow. Results are posted on the main thread.
        disposables += emailSubject
                .debounce(500, TimeUnit.MILLISECONDS) // Avoid validating every time the text changes
                .skipWhile { !shouldValidateOnInputChange } // this field was already validated, now report on input change
                .concatMapSingle { validateEmailUseCase.execute(it) } // validate each value in order
                .map { it.toOperationState<Unit, ValidationError>() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inputChangeValidationState)
    }

    private fun validateEmailOnSubmit() {
        // Validates the subject's current value, or an empty string if nothing has been typed yet.
        // Its result feeds submitValidationState, whose success triggers resetPassword.
        disposables += validateEmailUseCase.execute(emailSubject.value ?: "")
                .map { it.toOperationState<Unit, ValidationError>() }
                .subscribe(submitValidationState)
    }

    internal fun resetPassword() {
        // Uses the same current email value that validation just accepted. startWithProgress wraps
        // the call, and the loading LiveData derives from the in-progress flag of this state.
        disposables += resetPasswordUseCase.execute(emailSubject.value ?: "")
                .startWithProgress()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resetPasswordState)
    }
}
