/*
 * Drives a premium sign-in screen. Email and password text flow into BehaviorSubjects, which are
 * combined with the validation-error flag to enable the submit button. Submitting runs the sign-in
 * use case, and its OperationState lands in a side-effect LiveData. That LiveData reports each
 * outcome, sends some errors back to field validation and others to an error dialog, and emits
 * navigation on success. A flag records whether leaving the screen counts as abandoning sign-in,
 * which is reported on exit. The init block wires a combined stream and a forever observer, and
 * onCleared tears both down.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.signin

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.account.premium.commons.internal.reporting.signin.PremiumSignInReporter
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignInValidation
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignInValidationState
import com.ralleria.android.neutron.account.signin.SignInNavDirection
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCase
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastController
import com.ralleria.android.neutron.commons.ui.toast.ToastDataProvider
import com.ralleria.android.neutron.commons.ui.toast.subscribeByToast
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class PremiumSignInViewModel @Inject constructor(
    private val signInValidation: SignInValidation,
    private val userSignInUseCase: UserSignInUseCase,
    errorDialogUiConfigFactory: ErrorDialogUiConfigFactory,
    private val signInReporter: PremiumSignInReporter,
    private val toastDataProvider: ToastDataProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel(), DialogViewModel {
    /**
     * Each field's value stays null until its first text change, hence the `?: ""` fallbacks
     * below; combineLatest also emits nothing until every subject has emitted once.
     */
    private val emailSubject = BehaviorSubject.create<String>()
    private val passwordSubject = BehaviorSubject.create<String>()

    /**
     * Read once from the saved-state arguments at construction and never changed afterwards.
     */
    private val openedFromSignUpScreen = savedStateHandle.get<PremiumSignInArgument>().openedFromSignUp
    private val disposables = CompositeDisposable()
    private var paladinToastController: PaladinToastController? = null

    /**
     * Starts true, so exiting before any action is reported as abandonment; success, forgot
     * password and create account clear it.
     */
    private var isSignInFlowAbandoned = true
    /**
     * Set by onBackPressed and never reset, so from then on losing email focus no longer triggers
     * validation.
     */
    private var isBackPressed: Boolean = false

    val emailErrorMessage: LiveData<IText>
        get() = signInValidation.emailErrorMessage

    val passwordErrorMessage: LiveData<IText>
        get() = signInValidation.passwordErrorMessage

    val submitButtonEnabled = MutableLiveData(false)
    /**
     * Fed only by validationErrorsObserver; while still null, onSubmitPressed treats it as having
     * no errors.
     */
    private val hasErrorsSubject = BehaviorSubject.create<Boolean>()

    /**
     * Branch order in the when matters: the specific SignInError subtypes must come before the
     * catch-all `is SignInError`. That catch-all sends unlisted sign-in errors to field validation
     * instead of a dialog, and any non-SignInError other than MissingConnection falls to else and
     * shows a dialog.
     */
    private val userSignInState = SideEffectLiveData<OperationState<AuthCheckInfo, GenericError>>(OperationState.Idle) {
        it.doOnSuccess {
            isSignInFlowAbandoned = false
            signInReporter.onSignInComplete()
            navEvent.value = SignInNavDirection.PostSignInScreen(it.data)
        }
        it.doOnError {
            when (val generic = it.errorData) {
                is MissingConnection -> {
                    signInReporter.onConnectionError()
                    displayDialog(it.errorData)
                }
                is SignInError.GenericSignInError -> {
                    signInReporter.onUnknownError()
                    displayDialog(it.errorData)
                }
                is SignInError.AccountDoesNotExistsError -> {
                    signInReporter.onAccountDoesNotExist()
                    signInValidation.onApiError(generic)
                }
                is SignInError.DeviceLimitReached -> {
                    signInReporter.onDeviceLimitReachedError()
                    displayDialog(it.errorData)
                }
                is SignInError.IncorrectCredentialsError -> {
                    signInReporter.onIncorrectCredentialsError()
                    signInValidation.onApiError(generic)
                }
                is SignInError.EmailNotVerifiedError -> {
                    signInReporter.onEmailNotVerifiedError()
                    displayDialog(it.errorData)
                }
                is SignInError.AlreadyLoggedInError -> {
                    signInReporter.onUnknownError()
                    displayDialog(it.errorData)
                }
                is SignInError.AccountExists -> {
                    signInReporter.onAccountExists()
                    displayDialog(it.errorData)
                }
                // These are matched by equality, not `is`, so they are single instances; both
                // report as an invalid email.
                SignInError.InvalidEmailDomain, SignInError.InvalidEmailFormat -> {
                    signInReporter.onInvalidEmail()
                    displayDialog(it.errorData)
                }
                is SignInError.InvalidPasswordFormat -> {
                    signInReporter.onInvalidPasswordFormat()
                    displayDialog(it.errorData)
                }
                is SignInError.UnsuportedProvider -> {
                    signInReporter.onUnknownError()
                    displayDialog(it.errorData)
                }
                is SignInError.InvalidPromoCode -> {
                    signInReporter.onInvalidPromoCode()
                    displayDialog(it.errorData)
                }
                is SignInError -> {
                    signInReporter.onUnknownError()
                    signInValidation.onApiError(generic)
                }
                else -> {
                    signInReporter.onUnknownError()
                    displayDialog(it.errorData)
                }
            }
        }
    }

    /**
     * Exposes only the inProgress flag, so the spinner follows the sign-in request.
     */
    override val loading: LiveData<Boolean> = userSignInState.map { it.inProgress }

    private val generalErrorDialogUiConfig: DialogUiConfig = errorDialogUiConfigFactory.createGenericErrorConfig()
    private val networkErrorDialogUiConfig: DialogUiConfig = errorDialogUiConfigFactory.createNetworkErrorConfig()

    val signInErrorDialogVisible = MutableLiveData(false)
    /**
     * Holds the generic config until displayDialog posts the config for a specific error.
     */
    val signInErrorDialogConfig = MutableLiveData(generalErrorDialogUiConfig)

    val navEvent = SingleLiveEvent<SignInNavDirection>()

    fun onSignInStarted() {
        // When the screen was opened from sign-up, leaving it is not reported as an abandoned
        // sign-in.
        isSignInFlowAbandoned = !openedFromSignUpScreen
        signInReporter.onSignInStarted()
    }

    fun onBackPressed() {
        isBackPressed = true
        isSignInFlowAbandoned = !openedFromSignUpScreen
        navEvent.value = SignInNavDirection.PreviousScreen
    }

    fun onSubmitPressed() {
        // Only the email is revalidated on submit; the early return reads whatever error flag the
        // validation observer last pushed.
        signInValidation.validateEmail(emailSubject.value ?: "")
        if (hasErrorsSubject.value == true) return
        signInUser()
    }

    fun onForgotPasswordPressed() {
        isSignInFlowAbandoned = false
        signInReporter.onForgotPasswordPressed()
        navEvent.value = SignInNavDirection.ForgotPasswordScreen(
            !emailSubject.value.isNullOrEmpty(),
            !passwordSubject.value.isNullOrEmpty()
        )
    }

    fun onSignInExit() {
        if (isSignInFlowAbandoned) {
            // The password is masked to asterisks of the same length, e.g. "abc12" becomes
            // "*****"; a null password stays null.
            signInReporter.onAbandonedSignIn(emailSubject.value, passwordSubject.value?.let { "*".repeat(it.length) })
        }
    }

    fun onCreateAccountPressed() {
        isSignInFlowAbandoned = false
        signInReporter.onSignUpClicked()
        navEvent.value = SignInNavDirection.CreateAccountScreen
    }

    fun onEmailChanged(email: Editable) {
        emailSubject.onNext(email.toString())
        // Editing the email clears both the email error and the credentials error, while editing
        // the password clears only the latter.
        signInValidation.clearEmailErrorIfAny()
        signInValidation.clearInvalidCredentialsError()
    }

    fun onEmailFocusChanged(isFocused: Boolean) {
        val email = emailSubject.value ?: ""
        // Validates only on blur of a non-empty field, so leaving an empty field or navigating
        // back shows no error.
        if (!isFocused && email.isNotEmpty() && !isBackPressed) {
            signInValidation.validateEmail(email)
        }
    }

    fun onPasswordChanged(password: Editable) {
        passwordSubject.onNext(password.toString())
        signInValidation.clearInvalidCredentialsError()
    }

    private fun signInUser() {
        // The toast controller is read when this chain is built, so addToastController must run
        // before a submit for it to be used. Results are observed on the main thread before
        // reaching userSignInState, and the disposable lets onCleared cancel an in-flight request.
        disposables += userSignInUseCase.execute(emailSubject.value ?: "", passwordSubject.value ?: "")
            .startWithProgress()
            .subscribeByToast(paladinToastController, true, toastDataProvider.getToastData())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(userSignInState)
    }

    private fun setupSubmitButton() {
        disposables += Observable.combineLatest(
            emailSubject,
            passwordSubject,
            hasErrorsSubject
        ) { email: String, password: String, hasErrors: Boolean ->
            email.isNotEmpty() && password.isNotEmpty() && hasErrors == false
        }.subscribe {
            submitButtonEnabled.value = it
        }
    }

    // Kept as a single instance so the same observer can be removed in onCleared.
    private val validationErrorsObserver = Observer<List<SignInValidationState>> { validationErrorState ->
        hasErrorsSubject.onNext(validationErrorState.any {
            // Any state other than Valid, such as an API error routed through onApiError, counts
            // as an error and disables submit.
            it != SignInValidationState.Valid
        })
        // distinct() makes repeated IncorrectEmailFormat entries in one list report only once per
        // emission.
        validationErrorState.distinct().forEach {
            if (it is SignInValidationState.IncorrectEmailFormat) {
                signInReporter.onInvalidEmail()
            }
        }
    }

    private fun observeValidationErrors() {
        // A ViewModel has no lifecycle owner, so this uses observeForever; the observer must be
        // removed in onCleared or it outlives the ViewModel.
        signInValidation.anyValidationError.observeForever(validationErrorsObserver)
    }

    override fun onDismissButtonClicked(fromTouchOutside: Boolean) {
        // postValue lets this be called from any thread; the dialog hides on the next main-thread
        // pass.
        signInErrorDialogVisible.postValue(false)
    }

    fun addToastController(paladinToastController: PaladinToastController) {
        this.paladinToastController = paladinToastController
    }

    override fun onCleared() {
        // Removing the observer and disposing the subscriptions stops further updates to the
        // button, the dialog and navigation after clearing.
        signInValidation.anyValidationError.removeObserver(validationErrorsObserver)
        disposables.dispose()
    }

    private fun displayDialog(error: GenericError) {
        // Only MissingConnection gets the network config; GenericSignInError and every other error
        // get the generic one.
        signInErrorDialogConfig.postValue(
            when (error) {
                is SignInError.GenericSignInError -> generalErrorDialogUiConfig
                is MissingConnection -> networkErrorDialogUiConfig
                else -> generalErrorDialogUiConfig
            }
        )
        // Posted after the config, so the dialog shows with the matching config.
        signInErrorDialogVisible.postValue(true)
    }

    // Runs after all properties above are initialized.
    init {
        // Subscribes to the subjects up front so the button state reflects every later text
        // change.
        setupSubmitButton()
        observeValidationErrors()
    }
}
