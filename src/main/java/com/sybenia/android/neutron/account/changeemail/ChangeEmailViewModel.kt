/*
 * Runs a change-email screen in which typed text goes into a BehaviorSubject and every later step
 * reads its latest value. Submitting starts a chain: fetch the current account details, then
 * validate the typed email against the account's email, then either show a confirmation dialog or
 * call the change-email use case. Each step's result lands in a SideEffectLiveData whose callback
 * starts the next step and sends events to the reporter. Optional validation while typing starts
 * only after the first successful details fetch. The UI reads the merged error, progress, success,
 * empty-input and dialog LiveData, and onCleared disposes every subscription.
 */
package com.sybenia.android.neutron.account.changeemail

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.account.changeemail.reporting.ChangeEmailReporter
import com.sybenia.android.neutron.account.changeemail.validation.ValidationChangeEmailUseCase
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.merge
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.neutron.account.commons.dagger.AccountErrorDelegate
import com.ralleria.android.neutron.account.commons.toValidationError
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.auth.usecase.commons.pairWithErrorData
import com.ralleria.android.neutron.auth.usecase.email.ChangeEmailError
import com.ralleria.android.neutron.auth.usecase.email.ChangeEmailUseCase
import com.ralleria.android.neutron.auth.usecase.email.NewEmailSameAsCurrentError
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCase
import com.ralleria.android.neutron.commons.changeemail.ChangeEmailConfig
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.common.ui.BackEventPublisher
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.quadafen.util.OperationState
import com.quadafen.util.OperationState.Idle
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangeEmailViewModel @Inject constructor(
    @AccountErrorDelegate
    val errorViewModel: ErrorViewModelDelegate,
    private val validationChangeEmailUseCase: ValidationChangeEmailUseCase,
    private val currentUserDetailsUseCase: CurrentUserDetailsUseCase,
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val reporter: ChangeEmailReporter,
    private val changeEmailConfig: ChangeEmailConfig
) : ViewModel(), BackEventPublisher {

    private val disposables = CompositeDisposable()
    /**
     * Validation and the change call both read `value` from this subject, so they use the text
     * typed last, or an empty string if nothing was typed.
     */
    private val emailSubject = BehaviorSubject.create<String>()
    /**
     * Set true by typing and false by submit. The typing pipeline's skipWhile checks it only until
     * the first item gets through, so after that, setting it false no longer stops validation
     * while typing.
     */
    private var shouldValidateOnInputChange = false
    /**
     * Each successful details fetch calls startValidationOnInputChangeIfNeeded, and this flag
     * keeps the typing pipeline from being subscribed more than once.
     */
    private var isInputChangeValidationStarted = false

    private val inputChangeValidationState = mutableLiveData<OperationState<Unit, ValidationError>>(Idle)
    /**
     * On success, the account's current email becomes the baseline for the submit check and for
     * validation while typing. On failure, a missing connection is reported apart from every other
     * error.
     */
    private val currentUserDetailsState = SideEffectLiveData<OperationState<RalleriaAccountDetailsEntity, GenericError>>(Idle) { state ->
        state.doOnSuccess {
            validateInputOnSubmit(it.data.email)
            startValidationOnInputChangeIfNeeded(it.data.email)
        }
        state.doOnError {
            if (it.errorData is MissingConnection) {
                reporter.onConnectionError()
            } else {
                reporter.onUnknownError()
            }
        }
    }
    /**
     * A passed check leads either to the confirmation dialog or straight to the change call,
     * depending on requiresConfirmation.
     */
    private val validationUserState = SideEffectLiveData<OperationState<Unit, ValidationError>>(Idle) { state ->
        state.doOnSuccess {
            if (changeEmailConfig.requiresConfirmation) {
                isConfirmationVisible.setValue(true)
                reporter.onConfirmNewEmailVisible()
            } else {
                performChangeEmail()
            }
        }
        state.doOnError {
            if (it.errorData is NewEmailSameAsCurrentError) {
                reporter.onNewEmailCantBeCurrentEmail()
            } else {
                reporter.onInvalidFields(listOfNotNull(FieldType.EMAIL.pairWithErrorData(it.errorData)))
            }
        }
    }

    /**
     * If showSuccessOnPreviousScreen is set, success leaves the screen at once. Otherwise the
     * success state stays here and successVisible shows it.
     */
    private val changeEmailState = SideEffectLiveData<OperationState<Unit, GenericError>>(Idle) { state ->
        state.doOnSuccess {
            reporter.onChangeEmailSuccess()
            if (changeEmailConfig.showSuccessOnPreviousScreen) {
                backEvent.value = true
            }
        }
        state.doOnError {
            when (it.errorData) {
                is ChangeEmailError.InvalidEmailDomainError -> reporter.onInvalidEmailDomain()
                is ChangeEmailError.InvalidEmailFormatError -> reporter.onInvalidEmailFormat()
                is ChangeEmailError.AccountEmailAlreadyInUseError -> reporter.onAccountExists()
                is MissingConnection -> reporter.onConnectionError()
                else -> reporter.onUnknownError()
            }
        }
    }

    val successVisible: LiveData<Boolean> = changeEmailState.map { dataState -> dataState.success }

    /**
     * Only the details fetch and the change call count as progress, because validation states are
     * not started with progress.
     */
    val progressVisible = anyTrue(
        changeEmailState.map { dataState -> dataState.inProgress },
        currentUserDetailsState.map { dataState -> dataState.inProgress }
    )

    /**
     * The three sources are merged, so whichever of them emitted most recently decides the error
     * shown.
     */
    val validationError: LiveData<ValidationError?> = merge(
        inputChangeValidationState,
        validationUserState,
        changeEmailState
    ).map { it.toValidationError() }

    override val backEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val emailInputEmpty = mutableLiveData(true)

    // Confirmation dialog
    val isConfirmationVisible = mutableLiveData(false)
    /**
     * The message is built when the flag turns true, and it embeds the subject's email at that
     * moment.
     */
    val confirmationDialogConfig: LiveData<DialogUiConfig?> = isConfirmationVisible.map {
        if (it) {
            DialogUiConfig(
                title = Text.of(R.string.account_change_email_confirmation_title),
                message = Text.of(
                    R.string.account_change_email_confirmation_description,
                    mapOf("email" to Text.of(emailSubject.value.toString()))
                ),
                cancelable = true,
                negativeButtonText = Text.of(R.string.account_change_email_cancel),
                positiveButtonText = Text.of(R.string.account_change_email_yes)
            )
        } else {
            null
        }
    }

    /**
     * Every dialog action first hides the dialog. Only the positive action goes on to call
     * performChangeEmail.
     */
    val confirmationDialogViewModel = SimpleDialogViewModel(
        positiveAction = {
            isConfirmationVisible.setValue(false)
            performChangeEmail()
            reporter.onConfirmationDialogYesPressed()
        },
        negativeAction = {
            isConfirmationVisible.setValue(false)
            reporter.onConfirmationDialogBackPressed()
        },
        dismissAction = {
            isConfirmationVisible.setValue(false)
        },
        dialogDismissedAction = reporter::onDialogDismissed
    )

    init {
        // ChangeEmailError values are kept out of the generic error dialog. Both the recovery
        // action and the cancel action reset only changeEmailState to Idle.
        errorViewModel.addRecoverableState(
            merge(changeEmailState, currentUserDetailsState),
            recoveryAction = {
                changeEmailState.value = Idle
                reporter.onUnknownErrorDialogOkButtonPressed()
            },
            cancelAction = {
                changeEmailState.value = Idle
                reporter.onUnknownErrorDialogDismissed()
            },
            shouldShowError = { it.errorData !is ChangeEmailError }
        )

        // Runs in init so emailInputEmpty follows the subject from the start.
        setupEmailInputState()
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels all pending fetches, validations, change calls and the typing pipeline.
        disposables.dispose()
    }

    fun onCancelPressed() {
        performBack()
        reporter.onCancelPressed()
    }

    /**
     * The reporter flag is true here for the system back action and false in onBackPressed.
     */
    fun onNativeBackPressed() {
        performBack()
        reporter.onBackPressed(true)
    }

    fun onBackPressed() {
        performBack()
        reporter.onBackPressed(false)
    }

    fun onSuccessButtonPressed() {
        reporter.onOkButtonPressed()
        backEvent.value = true
    }

    fun onEmailChanged(email: Editable) {
        shouldValidateOnInputChange = true
        emailSubject.onNext(email.toString())
    }

    fun onSubmitPressed() {
        shouldValidateOnInputChange = false
        fetchCurrentUserDetails()
        reporter.onSubmitPressed()
    }

    private fun performBack() {
        // The back event carries whether success is showing. Before any change attempt
        // successVisible has no value, so it sends false.
        backEvent.setValue(successVisible.value ?: false)
    }

    /**
     * Both branches give Unit, so this works as a statement whatever validateOnInput is.
     */
    internal fun startValidationOnInputChangeIfNeeded(currentEmail: String) =
        if (changeEmailConfig.validateOnInput) validateEmailOnInputChange(currentEmail) else Unit

    private fun validateEmailOnInputChange(
        currentEmail: String
    ) {
        if (isInputChangeValidationStarted) return
        isInputChangeValidationStarted = true
        // Typing "a" and then "ab" within 500 ms gives one validation. The use case reads the
        // subject's value at run time, not the debounced item. concatMapSingle runs validations
        // one at a time, in order, and currentEmail stays fixed from the first call.
        disposables += emailSubject
            .debounce(500L, TimeUnit.MILLISECONDS)
            .skipWhile { !shouldValidateOnInputChange }
            .concatMapSingle { validationChangeEmailUseCase.execute(currentEmail, emailSubject.value ?: "") }
            .map { it.toOperationState() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(inputChangeValidationState)
    }

    internal fun validateInputOnSubmit(currentEmail: String) {
        // No progress state and no explicit schedulers are set here, so the result is delivered on
        // whatever thread the use case's Single uses.
        disposables += validationChangeEmailUseCase.execute(currentEmail, emailSubject.value ?: "")
            .map { it.toOperationState() }
            .subscribe(validationUserState)
    }

    private fun fetchCurrentUserDetails() {
        // startWithProgress emits an in-progress state first, and that drives progressVisible
        // during the fetch.
        disposables += currentUserDetailsUseCase.execute()
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(currentUserDetailsState)
    }

    internal fun performChangeEmail() {
        // If the user never typed, an empty string is sent.
        disposables += changeEmailUseCase.execute(emailSubject.value ?: "")
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(changeEmailState)
    }

    private fun setupEmailInputState() {
        // startWith("") makes emailInputEmpty emit true before any typing, and isBlank makes input
        // of only whitespace count as empty.
        disposables += emailSubject.startWith("")
            .map { it.isBlank() }
            .subscribe { emailInputEmpty.value = it }
    }
}
