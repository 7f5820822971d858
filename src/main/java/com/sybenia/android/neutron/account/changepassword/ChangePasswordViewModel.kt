/*
 * Runs a change-password form. Each edit updates a BehaviorSubject holding the raw text and a
 * LiveData copy that gates the update button. Pressing update validates all three values once into
 * submitValidationState. A success there starts the change-password call, whose result is fed into
 * changePasswordState, and the side-effect blocks on both states report outcomes and may emit a
 * back event. After the first submit, if the config allows it, each subject also gets a debounced
 * validation stream feeding inputChangeValidationState. validationError merges all three states,
 * and failures that are not a ChangePasswordError go to the error delegate as a recoverable
 * dialog.
 */
package com.sybenia.android.neutron.account.changepassword

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.account.changepassword.reporting.ChangePasswordReporter
import com.sybenia.android.neutron.account.changepassword.usecase.ValidateChangePasswordFieldsUseCase
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.merge
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.account.commons.dagger.AccountErrorDelegate
import com.ralleria.android.neutron.account.commons.error.AccountFormError
import com.ralleria.android.neutron.account.commons.toValidationError
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.auth.usecase.password.ChangePasswordError
import com.ralleria.android.neutron.auth.usecase.password.ChangePasswordUseCase
import com.ralleria.android.neutron.commons.changepassword.ChangePasswordConfig
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.common.ui.BackEventPublisher
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    @AccountErrorDelegate val errorViewModel: ErrorViewModelDelegate,
    private val validateChangePasswordFieldsUseCase: ValidateChangePasswordFieldsUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val changePasswordConfig: ChangePasswordConfig,
    private val reporter: ChangePasswordReporter,
) : ViewModel(), BackEventPublisher {

    private val disposables = CompositeDisposable()

    /**
     * The subjects keep the latest typed value. Validation and the change call read them through
     * value and fall back to "" when the field was never edited.
     */
    private val currentPasswordSubject = BehaviorSubject.create<String>()
    private val newPasswordSubject = BehaviorSubject.create<String>()
    private val confirmPasswordSubject = BehaviorSubject.create<String>()

    /**
     * Set by every edit and cleared by onUpdatePressed. The skipWhile in the input streams drops
     * values until this is true. Once one value passes, skipWhile never filters again.
     */
    private var shouldValidateOnInputChange = false

    /**
     * Mirrors that only feed updateButtonEnabled. They use postValue, so they update
     * asynchronously on the main thread.
     */
    private val currentPassword = mutableLiveData("")
    private val newPassword = mutableLiveData("")
    private val confirmNewPassword = mutableLiveData("")

    /**
     * Enabled only when all three fields are non-empty. For example, "abc", "" and "x" give false.
     */
    val updateButtonEnabled: LiveData<Boolean> =
        combineLatest(currentPassword, newPassword, confirmNewPassword) { current, new, confirm ->
            !current.isNullOrEmpty() && !new.isNullOrEmpty() && !confirm.isNullOrEmpty()
        }

    /**
     * Fed only by the debounced per-field streams. Submit validation uses the separate state
     * below, so only submit results trigger the password change.
     */
    private val inputChangeValidationState = mutableLiveData<OperationState<Unit, ValidationError>>(OperationState.Idle)
    private val submitValidationState = SideEffectLiveData<OperationState<Unit, ValidationError>>(OperationState.Idle) {

        // The server call is made only after the submitted fields pass local validation.
        it.doOnSuccess { changePassword() }
        it.doOnError { errorState ->

            val accountError = (errorState.errorData as? AccountFormError)
            // Collects up to three field errors for reporting. An error that is not an
            // AccountFormError gives an empty list.
            reporter.onInvalidFields(
                listOfNotNull(
                    accountError?.getFieldError(FieldType.PASSWORD),
                    accountError?.getFieldError(FieldType.NEW_PASSWORD),
                    accountError?.getFieldError(FieldType.CONFIRM_PASSWORD),
                )
            )
        }
    }

    private val changePasswordState = SideEffectLiveData<OperationState<Unit, GenericError>>(OperationState.Idle) {

        it.doOnSuccess {
            reporter.onChangePasswordSuccess()
            // With this flag the screen closes at once with true. Otherwise successVisible turns
            // true and the screen shows the success dialog.
            if (changePasswordConfig.showSuccessOnPreviousScreen) {
                backEvent.value = true
            }
        }

        it.doOnError { errorState ->
            val error = errorState.errorData
            // The specific password errors are checked before MissingConnection. Anything else is
            // reported as unknown.
            when {
                error is ChangePasswordError.CurrentPasswordDoesNotMatchError -> reporter.onCurrentPasswordDoesNotMatch()
                error is ChangePasswordError.InvalidPasswordFormatError -> reporter.onInvalidPasswordFormat()
                error is ChangePasswordError.InvalidConfirmationError -> reporter.onInvalidConfirmation()
                error is MissingConnection -> reporter.onConnectionError()
                else -> reporter.onUnknownError()
            }
        }
    }

    /**
     * performBack reads this, so a back press after a successful change emits true.
     */
    val successVisible: LiveData<Boolean> = changePasswordState.map { it.success }

    val successDialogConfig =
        DialogUiConfig(
            title = Text.of(R.string.account_change_password_success_dialog_title),
            message = Text.of(
                R.string.account_change_password_success_dialog_description,
                "brand" to R.string.account_change_password_brand_name
            ),
            cancelable = true,
            positiveButtonText = Text.of(R.string.account_change_password_success_dialog_button),
        )

    /**
     * Confirming closes the screen with true. Dismissing goes through onBackPressed, which reports
     * a non-native back and emits the current successVisible value.
     */
    val successDialogViewModel = SimpleDialogViewModel(
        positiveAction = {
            reporter.onSuccessDialogOkButtonPressed()
            backEvent.value = true
        },
        dismissAction = { onBackPressed() },
    )

    /**
     * The Boolean tells the listener whether the password was changed before leaving.
     */
    override val backEvent = SingleLiveEvent<Boolean>()

    /**
     * Whichever of the three states emitted last decides the shown error, so a later Idle or
     * success from one state can replace an earlier error from another.
     */
    val validationError: LiveData<ValidationError?> =
        merge(inputChangeValidationState, submitValidationState, changePasswordState).map { it.toValidationError() }

    /**
     * Only submit validation and the change call show progress. Per-field input validation never
     * does.
     */
    val progressVisible: LiveData<Boolean> =
        anyTrue(
            submitValidationState.map { it.inProgress },
            changePasswordState.map { it.inProgress }
        )

    init {
        // Both dialog actions reset the state to Idle, which removes the error from
        // changePasswordState before reporting the user's choice.
        errorViewModel.addRecoverableState(
            state = changePasswordState,
            recoveryAction = {
                changePasswordState.value = OperationState.Idle
                reporter.onUnknownErrorDialogOkButtonPressed()
            },
            cancelAction = {
                changePasswordState.value = OperationState.Idle
                reporter.onUnknownErrorDialogDismissed()
            },
            // change password errors are shown inline, not as a recoverable dialog
            shouldShowError = { it.errorData !is ChangePasswordError }
        )
    }

    /**
     * The same value goes to the subject for validation and to the LiveData for the button state.
     * The flag marks that the user edited after the last submit.
     */
    fun onCurrentPasswordChanged(password: Editable) {
        shouldValidateOnInputChange = true
        currentPasswordSubject.onNext(password.toString())
        currentPassword.postValue(password.toString())
    }

    fun onNewPasswordChanged(password: Editable) {
        shouldValidateOnInputChange = true
        newPasswordSubject.onNext(password.toString())
        newPassword.postValue(password.toString())
    }

    fun onConfirmPasswordChanged(password: Editable) {
        shouldValidateOnInputChange = true
        confirmPasswordSubject.onNext(password.toString())
        confirmNewPassword.postValue(password.toString())
    }

    fun onCancelPressed() {
        performBack()
        reporter.onCancelPressed()
    }

    fun onNativeBackPressed() {
        performBack()
        reporter.onBackPressed(isNative = true)
    }

    fun onBackPressed() {
        performBack()
        reporter.onBackPressed(isNative = false)
    }

    fun onSuccessButtonPressed() {
        reporter.onOkButtonPressed()
        backEvent.value = true
    }

    /**
     * The flag is cleared before the streams start. A newly subscribed BehaviorSubject replays its
     * last value, and the cleared flag makes skipWhile drop that already submitted value. Input
     * streams therefore start only after the first update press.
     */
    fun onUpdatePressed() {
        shouldValidateOnInputChange = false
        reporter.onUpdatePressed()
        validateInputOnSubmit()
        startValidationOnInputChangeIfNeeded()
    }

    override fun onCleared() {
        // Disposing cancels any pending validation and any change-password call still running.
        disposables.dispose()
    }

    /**
     * Before a successful change this emits false. After it, successVisible is true, so true is
     * emitted.
     */
    private fun performBack() {
        backEvent.value = successVisible.value ?: false
    }

    fun onCurrentPasswordVisibilityChanged(isPasswordHidden: Boolean) {
        reporter.onCurrentPasswordVisibilityChanged(isPasswordHidden)
    }

    fun onNewPasswordVisibilityChanged(isPasswordHidden: Boolean) {
        reporter.onNewPasswordVisibilityChanged(isPasswordHidden)
    }

    fun onConfirmNewPasswordVisibilityChanged(isPasswordHidden: Boolean) {
        reporter.onConfirmNewPasswordVisibilityChanged(isPasswordHidden)
    }

    private fun validateCurrentPasswordOnInputChange() {
        // Guards against a second subscription when update is pressed again. Reading value
        // elsewhere does not count as observing.
        if (currentPasswordSubject.hasObservers()) return

        // For example, typing "a", "ab" and "abc" within 500 ms validates only "abc".
        // concatMapSingle runs validations one at a time in order. The other two fields are read
        // at validation time.
        val currentPasswordValidation = currentPasswordSubject
            .debounce(500L, TimeUnit.MILLISECONDS)
            .skipWhile { !shouldValidateOnInputChange }
            .concatMapSingle {
                validateChangePasswordFieldsUseCase.execute(
                    currentPassword = it,
                    newPassword = newPasswordSubject.value ?: "",
                    confirmPassword = confirmPasswordSubject.value ?: ""
                )
            }
            .map { it.toOperationState() }
            .observeOn(AndroidSchedulers.mainThread())

        disposables += subscribe(currentPasswordValidation, inputChangeValidationState)
    }

    private fun validateNewPasswordOnInputChange() {
        // Same guard as for the current password, so repeated submits keep one stream.
        if (newPasswordSubject.hasObservers()) return

        // Same pipeline as the current-password stream, but here the new password is the emitted
        // value.
        val newPasswordValidation = newPasswordSubject
            .debounce(500L, TimeUnit.MILLISECONDS)
            .skipWhile { !shouldValidateOnInputChange }
            .concatMapSingle {
                validateChangePasswordFieldsUseCase.execute(
                    currentPassword = currentPasswordSubject.value ?: "",
                    newPassword = it,
                    confirmPassword = confirmPasswordSubject.value ?: ""
                )
            }
            .map { it.toOperationState() }
            .observeOn(AndroidSchedulers.mainThread())

        disposables += subscribe(newPasswordValidation, inputChangeValidationState)
    }

    private fun validateConfirmPasswordOnInputChange() {
        // Same one-subscription guard for the confirmation field.
        if (confirmPasswordSubject.hasObservers()) return

        // Same pipeline with the confirmation as the emitted value. All three streams feed one
        // shared state, so the most recent result wins.
        val confirmPasswordValidation = confirmPasswordSubject
            .debounce(500L, TimeUnit.MILLISECONDS)
            .skipWhile { !shouldValidateOnInputChange }
            .concatMapSingle {
                validateChangePasswordFieldsUseCase.execute(
                    currentPassword = currentPasswordSubject.value ?: "",
                    newPassword = newPasswordSubject.value ?: "",
                    confirmPassword = it
                )
            }
            .map { it.toOperationState() }
            .observeOn(AndroidSchedulers.mainThread())

        disposables += subscribe(confirmPasswordValidation, inputChangeValidationState)
    }

    private fun startValidationOnInputChangeIfNeeded() {
        // With validateOnInput off, fields are only checked on submit.
        if (changePasswordConfig.validateOnInput) {
            validateCurrentPasswordOnInputChange()
            validateNewPasswordOnInputChange()
            validateConfirmPasswordOnInputChange()
        }
    }

    /**
     * A one-shot check of the current values. Its result goes to submitValidationState, whose
     * success side effect starts changePassword.
     */
    private fun validateInputOnSubmit() {
        val newPasswordValidation = validateChangePasswordFieldsUseCase.execute(
            currentPassword = currentPasswordSubject.value ?: "",
            newPassword = newPasswordSubject.value ?: "",
            confirmPassword = confirmPasswordSubject.value ?: ""
        ).map { it.toOperationState() }
            .observeOn(AndroidSchedulers.mainThread())

        disposables += subscribe(newPasswordValidation, submitValidationState)
    }

    /**
     * The call runs on the io scheduler. startWithProgress comes before observeOn, so the
     * in-progress state also reaches the LiveData on the main thread and shows the progress
     * indicator until the result arrives.
     */
    private fun changePassword() {
        val updatePasswordState = changePasswordUseCase.execute(
            password = currentPasswordSubject.value ?: "",
            newPassword = newPasswordSubject.value ?: "",
            passwordConfirm = confirmPasswordSubject.value ?: ""
        ).subscribeOn(Schedulers.io())
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())

        disposables += subscribe(updatePasswordState, changePasswordState)
    }
}
