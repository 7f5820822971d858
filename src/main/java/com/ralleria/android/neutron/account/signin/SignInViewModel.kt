/*
 * Runs a sign-in screen. Typed email and password go into two BehaviorSubjects. Submitting
 * validates both, and only a successful validation starts the sign-in request. Each request's
 * result is held in a SideEffectLiveData whose callback reports to the reporter, switches dialog
 * visibility flags or emits a navigation event. After a submit, and only if the config allows it,
 * debounced per-field validation runs as the user types. All Rx subscriptions share one
 * CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package com.ralleria.android.neutron.account.signin

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.merge
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.startWith
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.account.commons.dagger.AccountErrorDelegate
import com.ralleria.android.neutron.account.commons.error.AccountFormError
import com.ralleria.android.neutron.account.commons.toValidationError
import com.ralleria.android.neutron.account.signin.usecase.ValidateSignInFieldsUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.auth.usecase.email.ResendEmailUseCase
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCase
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import com.quadafen.util.toOperationError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class SignInViewModel @Inject constructor(
    @AccountErrorDelegate val errorViewModel: ErrorViewModelDelegate,
    private val validateSignInFieldsUseCase: ValidateSignInFieldsUseCase,
    private val userSignInUseCase: UserSignInUseCase,
    private val resendEmailUseCase: ResendEmailUseCase,
    private val reporter: SignInReporter,
    private val signInConfig: SignInConfig
) : ViewModel() {

    protected val disposables = CompositeDisposable()
    protected val emailSubject = BehaviorSubject.create<String>()
    protected val passwordSubject = BehaviorSubject.create<String>()

    /**
     * Set false by each submit and true by any text change. The skipWhile in the input pipelines
     * reads it only until it first passes, so a later reset to false does not pause a stream that
     * is already emitting.
     */
    private var shouldValidateOnInputChange = false;

    /**
     * Fed by both the email and the password input pipelines, so the field that last finished
     * validating decides its value.
     */
    private val inputChangeValidationState = mutableLiveData<OperationState<Unit, ValidationError>>(OperationState.Idle)

    /**
     * The success callback is what chains submit validation into signInUser. On error, both field
     * errors are reported with nulls dropped; if errorData is not an AccountFormError, the
     * reported list is empty.
     */
    private val submitValidationState = SideEffectLiveData<OperationState<Unit, ValidationError>>(OperationState.Idle) { newState ->
        newState.doOnSuccess { signInUser() }
        newState.doOnError { errorState ->
            val formError = errorState.errorData as? AccountFormError
            reporter.onInvalidFields(listOfNotNull(formError?.getFieldError(FieldType.EMAIL), formError
                    ?.getFieldError(FieldType.PASSWORD)))
        }
    }

    /**
     * Each error subtype leads to a different reaction. Only the email-not-verified and
     * account-locked cases open a dialog, and only device-limit leaves the screen.
     */
    private val userSignInState = SideEffectLiveData<OperationState<AuthCheckInfo, GenericError>>(OperationState.Idle) { newState ->
        newState.doOnSuccess {
            reporter.onSignInSuccessful(it.data.purchaseSource)
            navEvent.value = SignInNavDirection.PostSignInScreen(it.data)
        }
        newState.doOnError {
            when (it.errorData) {
                is SignInError.EmailNotVerifiedError -> {
                    isVerifyEmailInformationVisible.value = true
                    reporter.onVerifyEmailShown()
                }
                is SignInError.AccountLockedError -> {
                    isAccountLockedVisible.value = true
                    reporter.onAccountLockedError()
                }
                is SignInError.AccountLockedValidationError -> {
                    reporter.onAccountLockedError()
                }
                is SignInError.DeviceLimitReached -> {
                    reporter.onDeviceLimitReachedError()
                    navEvent.value = SignInNavDirection.DeviceListScreen
                }
                is SignInError.AccountDoesNotExistsError -> reporter.onUnrecognizedEmailError()
                is SignInError.IncorrectCredentialsError -> reporter.onAuthenticationFailedError()
                is MissingConnection -> reporter.onConnectionError()
                else -> reporter.onUnknownError()
            }
        }
    }

    /**
     * When dismissDialogOnResendEmailClick is false, the verify dialog stays open, showing
     * loadingVisible, until the request ends, and it is closed here on both success and error.
     * When the flag is true, the positive action has already closed it.
     */
    private val resendEmailState = SideEffectLiveData<OperationState<Unit, GenericError>>(OperationState.Idle) { newState ->
        newState.doOnSuccess {
            if (!signInConfig.dismissDialogOnResendEmailClick) {
                isVerifyEmailInformationVisible.value = false
            }
            isSuccessfulSentInstructionsInformationVisible.value = true
            reporter.onVerifyEmailInstructionsSent()
        }
        newState.doOnError {
            if (!signInConfig.dismissDialogOnResendEmailClick) {
                isVerifyEmailInformationVisible.value = false
            }
        }
    }

    /**
     * Whichever of the three states emitted last sets the shown validation error. A new sign-in
     * attempt therefore replaces an older field-validation result.
     */
    val validationError: LiveData<ValidationError> = merge(
        inputChangeValidationState,
        submitValidationState,
        userSignInState
    ).map {
        it.toValidationError()
    }

    /**
     * Follows only the sign-in request; the submit validation that runs before it does not raise
     * this flag.
     */
    val loading = userSignInState.map { it.inProgress }

    val isAccountLockedVisible = mutableLiveData(false)

    val accountLockedDialogConfig = DialogUiConfig(
        title = Text.of(R.string.account_sign_in_locked_title),
        message = Text.of(R.string.account_sign_in_locked_message),
        cancelable = true,
        positiveButtonText = Text.of(R.string.account_sign_in_locked_dialog_action_button)
    )

    val accountLockedDialogViewModel = SimpleDialogViewModel(
        positiveAction = {
            reporter.onMaxAttemptsOKPressed()
            isAccountLockedVisible.value = false
        },
        negativeAction = { isAccountLockedVisible.value = false },
        dismissAction = { isAccountLockedVisible.value = false },
    )

    val isSuccessfulSentInstructionsInformationVisible = mutableLiveData(false)

    val successfulSentInstructionsInformationDialogConfig = DialogUiConfig(
        title = Text.of(R.string.account_sign_in_verification_email_dialog_title),
        message = Text.of(R.string.account_sign_in_verification_email_dialog_message),
        cancelable = true,
        positiveButtonText = Text.of(R.string.account_sign_in_verification_email_dialog_action_button)
    )

    val successfulSentInstructionsInformationDialogViewModel = SimpleDialogViewModel(
        positiveAction = {
            reporter.onEmailVerificationConfirmationOkPressed()
            isSuccessfulSentInstructionsInformationVisible.value = false
        },
        negativeAction = {
            reporter.onEmailVerificationConfirmationClosePressed()
            isSuccessfulSentInstructionsInformationVisible.value = false
        },
        dismissAction = {
            reporter.onEmailVerificationConfirmationDismissed(it)
            isSuccessfulSentInstructionsInformationVisible.value = false
        },
    )

    val isVerifyEmailInformationVisible = mutableLiveData(false)

    val verifyEmailDialogConfig = DialogUiConfig(
        title = Text.of(R.string.account_sign_in_verify_email_title),
        message = Text.of(R.string.account_sign_in_verify_email_message),
        cancelable = true,
        positiveButtonText = Text.of(R.string.account_sign_in_verify_email_positive_button),
        negativeButtonText = Text.of(R.string.account_sign_in_verify_email_negative_button)
    )

    /**
     * The positive action starts the resend request before it may close the dialog. The dialog's
     * loading indicator follows that request.
     */
    val verifyEmailDialogViewModel = SimpleDialogViewModel(
        positiveAction = {
            reporter.onSendEmailInstructions()
            resendInstructions()

            if (signInConfig.dismissDialogOnResendEmailClick) {
                isVerifyEmailInformationVisible.value = false
            }
        },
        negativeAction = {
            reporter.onVerifyEmailClosePressed()
            isVerifyEmailInformationVisible.value = false
        },
        dismissAction = {
            reporter.onVerifyEmailDismissed(it)
            isVerifyEmailInformationVisible.value = false
        },
        loadingVisible = resendEmailState.map { it.inProgress }.startWith(false)
    )

    /**
     * Used for one-shot navigation.
     */
    val navEvent = SingleLiveEvent<SignInNavDirection>()

    init {
        // Both recovery and cancel put userSignInState back to Idle. SignInError results are
        // filtered out here because the side-effect callback above already handles them.
        errorViewModel.addRecoverableState(
            state = userSignInState,
            recoveryAction = {
                userSignInState.value = OperationState.Idle
                reporter.onUnknownErrorDialogOkButtonPressed()
            },
            cancelAction = {
                userSignInState.value = OperationState.Idle
                reporter.onUnknownErrorDialogDismissed()
            },
            shouldShowError = { it.errorData !is SignInError }
        )

        errorViewModel.addRecoverableState(
            state = resendEmailState,
            recoveryAction = { resendEmailState.value = OperationState.Idle },
            shouldShowError = { it.errorData !is SignInError }
        )
    }

    /**
     * Navigates back and reports it.
     */
    fun onBackPressed() {
        navEvent.value = SignInNavDirection.PreviousScreen
        reporter.onBackPressed()
    }

    /**
     * Reports only and sets no navigation event.
     */
    fun afterBackPressed() {
        reporter.onBackPressed()
    }

    /**
     * The flag is cleared before validation starts, so values replayed into a newly started input
     * pipeline are skipped until the user edits a field again.
     */
    fun onSubmitPressed() {
        shouldValidateOnInputChange = false;
        reporter.onSubmitPressed()
        validateInputsOnSubmit()
        // Safe to reach on every submit, because each input pipeline is started at most once.
        startValidationOnInputChangeIfNeeded()
    }

    fun onForgotPasswordPressed() {
        reporter.onForgotPasswordPressed()
        navEvent.value = SignInNavDirection.ForgotPasswordScreen()
    }

    fun onCreateAccountPressed() {
        reporter.onCreateAccountPressed()
        navEvent.value = SignInNavDirection.CreateAccountScreen
    }

    /**
     * Arms input validation. The subject then delivers the text to the email pipeline if that
     * pipeline is running.
     */
    fun onEmailChanged(email: Editable) {
        shouldValidateOnInputChange = true;
        emailSubject.onNext(email.toString())
    }

    fun onPasswordChanged(password: Editable) {
        shouldValidateOnInputChange = true;
        passwordSubject.onNext(password.toString())
    }

    fun onPasswordVisibilityChange(hidden: Boolean) {
        if (hidden) {
            reporter.onHidePasswordClicked()
        } else {
            reporter.onShowPasswordClicked()
        }
    }

    /**
     * Disposing stops any in-flight sign-in, resend or validation, so no result reaches the states
     * afterwards.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Both fields fall back to an empty string when nothing was typed. With startWithProgress the
     * state shows progress first, which drives loading, and then the final result.
     */
    internal fun signInUser() {
        disposables += userSignInUseCase.execute(emailSubject.value ?: "", passwordSubject.value ?: "")
            .map {
                // a locked account may be reported as a validation error instead of a dialog
                if (signInConfig.showAccountLockedAsValidationError &&
                    it.error &&
                    (it as OperationResult.Error).errorData is SignInError.AccountLockedError
                ) {
                    SignInError.AccountLockedValidationError.toOperationError()
                } else {
                    it
                }
            }
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(userSignInState)
    }

    /**
     * With validateOnInput false, fields are validated only on submit.
     */
    private fun startValidationOnInputChangeIfNeeded() {
        if (signInConfig.validateOnInput) {
            validateEmailOnInputChange()
            validatePasswordOnInputChange()
        }
    }

    private fun validateEmailOnInputChange() {

        // The hasObservers guard keeps one pipeline per subject. Pressing submit three times still
        // leaves a single email subscription.
        if (emailSubject.hasObservers()) {
            return
        }

        // The BehaviorSubject replays the current email on subscription. After 500 ms it reaches
        // skipWhile and is dropped unless a new edit has set the flag. Typing "a", "ab" and "abc"
        // within 500 ms validates only "abc". concatMapSingle runs one validation at a time and
        // keeps results in input order.
        disposables += emailSubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .skipWhile { !shouldValidateOnInputChange }
            .concatMapSingle {
                // The new email is checked together with the latest password, so the result also
                // covers the password field.
                validateSignInFieldsUseCase.execute(it, passwordSubject.value ?: "")
            }
            .map {
                it.toOperationState()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(inputChangeValidationState)
    }

    private fun validatePasswordOnInputChange() {

        // Same single-subscription guard as for the email pipeline.
        if (passwordSubject.hasObservers()) {
            return
        }

        disposables += passwordSubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .skipWhile { !shouldValidateOnInputChange }
            .concatMapSingle {
                // Pairs the new password with the latest email, mirroring the email pipeline.
                validateSignInFieldsUseCase.execute(emailSubject.value ?: "", it)
            }
            .map {
                it.toOperationState()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(inputChangeValidationState)
    }

    private fun validateInputsOnSubmit() {
        // A one-shot check of both current values. Its result reaches submitValidationState, whose
        // success callback calls signInUser.
        disposables += validateSignInFieldsUseCase.execute(emailSubject.value ?: "", passwordSubject.value ?: "")
            .map {
                it.toOperationState()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(submitValidationState)
    }

    private fun resendInstructions() {
        // Unlike the other calls, the raw subject value is passed here with no empty-string
        // fallback. Progress is emitted first so the verify dialog can show loading while the
        // email is resent.
        disposables += resendEmailUseCase.execute(
            email = emailSubject.value
        )
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(resendEmailState)
    }
}
