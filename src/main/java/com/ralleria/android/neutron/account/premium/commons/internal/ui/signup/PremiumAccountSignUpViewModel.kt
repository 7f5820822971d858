/*
 * Backs a premium account sign-up form: each text, date and checkbox edit is pushed into its own
 * BehaviorSubject, and leaving a field trims and validates its latest value through
 * SignUpValidation. The sign-up button is enabled from a combination of all required subjects plus
 * an error flag fed by the validator's LiveData. On submit the form is validated again, and the
 * use case result is streamed into userSignUpState. From there, success becomes a navigation event
 * and failures go either to the validator or to an error dialog. The reporter is called along the
 * way, and shouldNotAbandonAuthSection decides whether leaving the screen is reported as
 * abandonment.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.signup

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.account.premium.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.account.premium.commons.internal.navigation.signup.PremiumAccountSignUpNavAction
import com.ralleria.android.neutron.account.premium.commons.internal.reporting.signup.PremiumAccountSignUpReporter
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignUpValidation
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignUpValidationState
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase
import com.ralleria.android.neutron.auth.usecase.signup.error.SignUpError
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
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
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

class PremiumAccountSignUpViewModel @Inject constructor(
    private val userSignUpUseCase: UserSignUpUseCase,
    internal val signUpValidation: SignUpValidation,
    internal val reporter: PremiumAccountSignUpReporter,
    errorDialogUiConfigFactory: ErrorDialogUiConfigFactory,
    private val toastDataProvider: ToastDataProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel(), DialogViewModel {

    /**
     * Set only through addToastController; while it is null, null is what the sign-up request
     * hands to subscribeByToast.
     */
    private var paladinToastController: PaladinToastController? = null

    /**
     * Read in onSignUpExit: while false, leaving the screen reports an abandoned registration.
     * Checking the terms box, opening sign-in or the terms of use sets it to true, and
     * onBackPressed sets it to openedFromSignInScreen.
     */
    private var shouldNotAbandonAuthSection = false

    /**
     * None of these subjects has an initial value, so value is null until the first edit.
     * combineLatest also waits until each required subject has emitted once.
     */
    internal val firstNameSubject = BehaviorSubject.create<String>()
    private val lastNameSubject = BehaviorSubject.create<String>()
    private val emailSubject = BehaviorSubject.create<String>()
    private val passwordSubject = BehaviorSubject.create<String>()
    private val birthdateSubject = BehaviorSubject.create<LocalDate>()
    private val emailMarketingCheckSubject = BehaviorSubject.create<Boolean>()
    private val termsAndConditionsCheckSubject = BehaviorSubject.create<Boolean>()

    private val hasErrorsSubject = BehaviorSubject.create<Boolean>()
    /**
     * Mirrors the validator's anyValidationError LiveData into an Rx subject, so it can join the
     * button combination and be read synchronously on submit.
     */
    private val validationErrorsObserver = Observer<Boolean> { hasErrorsSubject.onNext(it) }

    private val signUpDatePickerDialogVisible = MutableLiveData<Boolean>()

    /**
     * Turns each validation state into exactly one reporter call; the email format and incorrect
     * email cases share onInvalidEmail.
     */
    private val anyValidationErrorStateObserver = Observer<SignUpValidationState> { validationErrorState ->
        when (validationErrorState) {
            is SignUpValidationState.InvalidCharacters -> reporter.onInvalidName(validationErrorState.fieldType)
            is SignUpValidationState.AccountAlreadyExists -> reporter.onAccountAlreadyExists()
            is SignUpValidationState.InvalidEmail,
            SignUpValidationState.IncorrectEmail,
            -> reporter.onInvalidEmail()

            SignUpValidationState.InvalidEmailDomain -> reporter.onEmailDomainError()
            is SignUpValidationState.IncorrectPassword -> reporter.onInvalidPassword()
            is SignUpValidationState.InvalidBirthdate -> reporter.onInvalidBirthdate()
            SignUpValidationState.Valid -> Unit // valid state is not reported
        }
    }

    /**
     * Written only by the trim helpers, so these hold the trimmed names to show back in the
     * fields.
     */
    private val _firstName = MutableLiveData("")
    val firstName: LiveData<String> = _firstName

    private val _lastName = MutableLiveData("")
    val lastName: LiveData<String> = _lastName

    private val compositeDisposable = CompositeDisposable()

    /**
     * Subscribed to the sign-up request at submit. The lambda reacts to success and error states,
     * while loading derives its flag from the same state.
     */
    private val userSignUpState =
        SideEffectLiveData<OperationState<AuthCheckInfo, GenericError>>(OperationState.Idle) { newState ->

            newState.doOnSuccess { data ->
                reporter.onSignUpSuccess(data.data.profileId)

                // The first name comes from the subject trimmed during submit validation, falling
                // back to an empty string.
                navigationEvent.value = PremiumAccountSignUpNavAction.Submit(
                    firstNameSubject.value ?: "",
                    newState.successData?.profileId
                )

            }

            // Branch order matters. InvalidProfileInput must come before the general SignUpError
            // branch, or it would reach onApiError; it is only reported. Any other SignUpError
            // becomes a field error in the validator, and non-sign-up errors open a dialog.
            newState.doOnError { error ->
                when (error.errorData) {
                    is SignUpError.InvalidProfileInput -> {
                        reporter.onInvalidProfileFormat()
                    }
                    is SignUpError.InvalidPasswordFormat -> {
                        signUpValidation.onApiError(error.errorData)
                    }
                    is SignUpError -> signUpValidation.onApiError(error.errorData)
                    else -> {
                        displayDialogAndReportError(error.errorData)
                    }
                }
            }
        }

    /**
     * The placeholder keys here must match the names used inside the referenced string resources.
     */
    val headerText: IText = Text.of(
        R.string.account_premium_commons_sign_up_header,
        "Brand" to R.string.account_premium_commons_brand_name,
    )

    val emailMarketingText = Text.of(
        R.string.account_premium_commons_sign_up_email_marketing,
        "fullBrand" to R.string.account_premium_commons_full_brand_name
    )

    val birthdateTooltipBody = Text.of(
        R.string.account_premium_commons_tooltip_dob_info,
        "Brand" to R.string.account_premium_commons_sign_in_brand_name,
    )

    private val termsOfUseLink = Text.of(R.string.account_premium_commons_sign_up_confirmation_terms_of_use)
    val termsOfUseText = Text.of(R.string.account_premium_commons_sign_up_confirmation)
    /**
     * The key must equal the link string handled in onLinkClicked; otherwise the terms link does
     * nothing.
     */
    val termsOfUseMapping: Map<String, IText> = mapOf("termsAndConditions" to termsOfUseLink)

    val signUpButtonEnabled = MutableLiveData(false)

    // override from DialogViewModel
    override val loading: LiveData<Boolean> = userSignUpState.map { it.inProgress }
    /**
     * Both configs are built once at construction. displayDialogAndReportError picks between them,
     * and the generic one is the dialog's starting config.
     */
    private val generalErrorDialogUiConfig: DialogUiConfig = errorDialogUiConfigFactory.createGenericErrorConfig()
    private val networkErrorDialogUiConfig: DialogUiConfig = errorDialogUiConfigFactory.createNetworkErrorConfig()
    val signUpErrorConfig = MutableLiveData(generalErrorDialogUiConfig)
    val signUpErrorDialogViewModel = MutableLiveData<SimpleDialogViewModel>(SimpleDialogViewModel())

    /**
     * Positive and negative buttons only report. Hiding the picker happens solely through the
     * dismissed action.
     */
    val signUpDatePickerDialogViewModel: SimpleDialogViewModel = SimpleDialogViewModel(
        positiveAction = {
            reporter.onSignUpDatePickerDialogPositiveAction()
        },
        negativeAction = {
            reporter.onSignUpDatePickerDialogNegativeAction()
        },
        dialogDismissedAction = {
            signUpDatePickerDialogVisible.value = false
        }
    )

    val signUpErrorDialogVisible = MutableLiveData<Boolean>()

    /**
     * Receives Submit, CloseSignUp, ClickSignIn and ShowTermsOfUse.
     */
    val navigationEvent = SingleLiveEvent<PremiumAccountSignUpNavAction>()

    /**
     * Runs before the properties declared below it are initialised, so none of these calls may
     * read openedFromSignInScreen or the error message delegates.
     */
    init {
        setupButtonStateLogic()
        observeValidationErrors()
        observeAllValidationErrorState()
    }

    /**
     * Read from the saved state when the view model is built; used only by onBackPressed.
     */
    private val openedFromSignInScreen: Boolean =
        savedStateHandle.get<PremiumSignUpArgument>().openedFromSignIn

    /**
     * Delegated by property reference, so every read goes to the validator's current property.
     */
    val firstNameErrorMessage by signUpValidation::firstNameErrorMessage

    val lastNameErrorMessage by signUpValidation::lastNameErrorMessage

    val emailErrorMessage by signUpValidation::emailErrorMessage

    val passwordErrorMessage by signUpValidation::passwordErrorMessage

    val birthdateErrorMessage by signUpValidation::birthdateErrorMessage

    private fun onErrorDialogDismissed() {
        reporter.onErrorDialogDismissed()
        // postValue applies the change later on the main thread, so callers on any thread may use
        // it.
        signUpErrorDialogVisible.postValue(false)
    }

    override fun onDismissButtonClicked(fromTouchOutside: Boolean) {
        onErrorDialogDismissed()
    }

    fun onSignUpStarted() {
        reporter.onSignUpStarted()
    }

    private fun observeValidationErrors() {
        signUpValidation.anyValidationError.observeForever(validationErrorsObserver)
    }

    private fun observeAllValidationErrorState() {
        signUpValidation.anyValidationErrorState.observeForever(anyValidationErrorStateObserver)
    }

    /**
     * observeForever observers stay registered until removed here. Clearing the disposable stops
     * both the button combination and any sign-up request still running.
     */
    override fun onCleared() {
        signUpValidation.anyValidationError.removeObserver(validationErrorsObserver)
        signUpValidation.anyValidationErrorState.removeObserver(anyValidationErrorStateObserver)
        compositeDisposable.clear()
        super.onCleared()
    }

    // validation functions when we are changing data
    fun onFirstNameChanged(firstName: Editable) {
        // An identical value is neither re-emitted nor allowed to clear the field's current error.
        if (firstName.toString() == firstNameSubject.value) return

        firstNameSubject.onNext(firstName.toString())

        signUpValidation.clearFirstNameErrorIfAny()
    }

    fun onFirstNameFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            // Trimming comes first, so the validator sees, for example, "Ann" rather than " Ann ".
            // An empty or never-entered name is not validated.
            formatFirstName()
            doWithNotEmpty(firstNameSubject, signUpValidation::validateFirstName)
        }
    }

    fun onLastNameChanged(lastName: Editable) {
        if (lastName.toString() == lastNameSubject.value) return

        lastNameSubject.onNext(lastName.toString())

        signUpValidation.clearLastNameErrorIfAny()
    }

    fun onLastNameFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            formatLastName()
            doWithNotEmpty(lastNameSubject, signUpValidation::validateLastName)
        }
    }

    fun onEmailChanged(email: Editable) {
        if (email.toString() == emailSubject.value) return

        emailSubject.onNext(email.toString())

        signUpValidation.clearEmailErrorIfAny()
    }

    fun onEmailFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            // Emails are not trimmed, unlike names.
            doWithNotEmpty(emailSubject, signUpValidation::validateEmail)
        }
    }

    fun onPasswordChanged(password: Editable) {
        // Unlike the other text fields, every call emits and clears the error, even if the text is
        // unchanged.
        passwordSubject.onNext(password.toString())

        signUpValidation.clearPasswordErrorIfAny()
    }

    fun onPasswordFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            doWithNotEmpty(passwordSubject, signUpValidation::validatePassword)
        }
    }

    fun onBirthdateChanged(date: LocalDate) {
        birthdateSubject.onNext(date)

        signUpValidation.clearBirthdateErrorIfAny()
    }

    fun onBirthdateFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            val date = birthdateSubject.value
            // No date has been picked while the value is null, so nothing is validated.
            if (date != null) signUpValidation.validateBirthdate(date)
        }
    }

    fun onSignUpButtonClick() {
        // Validates every non-empty text field plus the birthdate, which is passed even when null.
        formatAndValidateData()
        reporter.onRegisterPressed()

        // Reads the latest mirrored error flag; if it is true, nothing is submitted after the
        // press is reported.
        if (hasErrorsSubject.value == true) return

        reporter.onRegisterSubmitted()
        reporter.onSignUpValidationSuccess()

        // Missing text values are sent as empty strings, and the birthdate is formatted as an ISO
        // date, for example 1990-04-07. The request emits a progress state first and delivers its
        // results on the main thread.
        val observable = userSignUpUseCase.execute(
            email = emailSubject.value ?: "",
            password = passwordSubject.value ?: "",
            profileInput = ProfileInput(
                customAttributes = ProfileCustomAttributes(
                    firstName = firstNameSubject.value ?: "",
                    lastName = lastNameSubject.value ?: "",
                    birthdate = DateTimeFormatter.ISO_DATE.format(birthdateSubject.value)
                )
            ),
            marketingOptIn = buildMarketingOptStatus()
        )
            .startWithProgress()
            .subscribeByToast(paladinToastController, true, toastDataProvider.getToastData())
            .observeOn(AndroidSchedulers.mainThread())

        // Held in the composite disposable so onCleared cancels an unfinished request.
        compositeDisposable += observable.subscribe(userSignUpState)
    }

    fun onEmailMarketingCheckChanged(newValue: Boolean) {
        reporter.onEmailMarketingCheckChanged(newValue)
        // Not part of the button combination; it only decides the marketing status sent at submit.
        emailMarketingCheckSubject.onNext(newValue)
    }

    fun onTermsCheckChanged(newValue: Boolean) {
        shouldNotAbandonAuthSection = true
        reporter.onTermsCheckChanged(newValue)
        termsAndConditionsCheckSubject.onNext(newValue)
    }

    fun onBackPressed() {
        // Going back counts as abandonment only when the screen was not opened from sign-in.
        shouldNotAbandonAuthSection = openedFromSignInScreen
        reporter.onBackPressed()
        navigationEvent.value = PremiumAccountSignUpNavAction.CloseSignUp
    }

    fun onSignInClicked() {
        reporter.onSignInPressed()
        shouldNotAbandonAuthSection = true
        navigationEvent.value = PremiumAccountSignUpNavAction.ClickSignIn
    }

    /**
     * Any link key other than termsAndConditions is ignored.
     */
    fun onLinkClicked(link: String) {
        when (link) {
            "termsAndConditions" -> onTermOfUseClicked()
        }
    }

    fun onSignUpExit() {
        if (!shouldNotAbandonAuthSection) {
            // The password is never reported in clear. Its length survives as asterisks, so
            // "secret1" becomes "*******". Fields never edited are reported as null.
            reporter.onAbandonedRegistration(
                email = emailSubject.value,
                password = passwordSubject.value?.let { "*".repeat(it.length) },
                firstName = firstNameSubject.value,
                lastName = lastNameSubject.value,
                birthdate = birthdateSubject.value
            )
        }
    }

    fun onBirthdateInputClicked() {
        reporter.onBirthdateInputClicked()
        reporter.onSignUpDatePickerDialogOpened()
        // Reset to false only by the picker's dismissed action.
        signUpDatePickerDialogVisible.value = true
    }

    fun onTermOfUseClicked() {
        reporter.onTermsOfUsePressed()
        navigationEvent.value = PremiumAccountSignUpNavAction.ShowTermsOfUse
        // Set after the navigation event is posted, but within the same call, so onSignUpExit sees
        // it if the screen leaves in response.
        shouldNotAbandonAuthSection = true
    }

    // helper functions
    private fun formatAndValidateData() {
        formatFirstName()
        formatLastName()
        // Names are trimmed before validation, as on focus loss. Empty text fields are skipped
        // here, so the button combination is what guards against empty required fields.
        doWithNotEmpty(firstNameSubject, signUpValidation::validateFirstName)
        doWithNotEmpty(lastNameSubject, signUpValidation::validateLastName)
        doWithNotEmpty(emailSubject, signUpValidation::validateEmail)
        doWithNotEmpty(passwordSubject, signUpValidation::validatePassword)
        signUpValidation.validateBirthdate(birthdateSubject.value)
    }

    private fun formatFirstName() {
        // A null subject, meaning the field was never edited, is left untouched. Otherwise the
        // trimmed value is re-emitted and mirrored into the LiveData shown by the field.
        firstNameSubject.value?.trim()?.let { name ->
            firstNameSubject.onNext(name)
            _firstName.value = name
        }
    }

    private fun formatLastName() {
        lastNameSubject.value?.trim()?.let { name ->
            lastNameSubject.onNext(name)
            _lastName.value = name
        }
    }

    /**
     * MissingConnection chooses the network dialog and reports a connection error. Every other
     * error uses the generic dialog and reports an unknown error.
     */
    internal fun displayDialogAndReportError(error: GenericError) {
        displayError(
            when (error) {
                is MissingConnection -> {
                    reporter.onConnectionError()
                    networkErrorDialogUiConfig
                }
                else -> {
                    reporter.onUnknownError()
                    generalErrorDialogUiConfig
                }
            }
        )
    }

    private fun displayError(dialogUiConfig: DialogUiConfig) {
        // The config is posted before visibility, so by the time the dialog appears it shows the
        // matching content.
        signUpErrorConfig.postValue(dialogUiConfig)
        signUpErrorDialogVisible.postValue(true)
    }

    /**
     * If the box was never toggled, the value is null and the status is OPTED_OUT.
     */
    private fun buildMarketingOptStatus() = if (emailMarketingCheckSubject.value == true) {
        MarketingOptStatus.OPTED_IN
    } else {
        MarketingOptStatus.OPTED_OUT
    }

    /**
     * For the button to be enabled, every required subject must have emitted at least once. The
     * terms box has no initial value, so the button stays disabled until it is toggled and
     * checked. Any LocalDate prints as a non-empty string, so the date condition only requires
     * that a date was picked.
     */
    private fun setupButtonStateLogic() {
        // listen to the constraints needed to enable the sign up button and act accordingly
        compositeDisposable += Observable.combineLatest(
            firstNameSubject,
            lastNameSubject,
            emailSubject,
            passwordSubject,
            birthdateSubject,
            termsAndConditionsCheckSubject,
            hasErrorsSubject
        ) { firstName: String,
            lastName: String,
            email: String,
            password: String,
            date: LocalDate,
            termsAgreed: Boolean,
            error: Boolean ->

            firstName.isNotEmpty()
                    && lastName.isNotEmpty()
                    && email.isNotEmpty()
                    && password.isNotEmpty()
                    && date.toString().isNotEmpty()
                    && termsAgreed
                    && error.not()
        }.subscribe {
            // The subjects are fed from the UI handlers, so this assignment normally happens on
            // the main thread, as LiveData.setValue requires.
            signUpButtonEnabled.value = it
        }
    }

    /**
     * Skips the action for both null (never edited) and empty values, so blank fields get no
     * validation error until other checks apply.
     */
    private fun doWithNotEmpty(subject: BehaviorSubject<String>, func: (String) -> Unit) {
        val currentValue = subject.value
        if (!currentValue.isNullOrEmpty()) {
            func(currentValue)
        }
    }

    fun onPasswordVisibilityChanged(hidden: Boolean) {
        reporter.onPasswordToggled(hidden)
    }

    /**
     * Must be called before the sign-up button is pressed to take effect, because the controller
     * is captured when the request is built.
     */
    fun addToastController(paladinToastController: PaladinToastController) {
        this.paladinToastController = paladinToastController
    }
}
