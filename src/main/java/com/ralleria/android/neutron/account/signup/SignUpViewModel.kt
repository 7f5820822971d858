/*
 * Runs a sign-up form screen. Each text, date or gender input is pushed into a BehaviorSubject
 * that keeps the latest value of that field. Submit validates all five fields in one call, may
 * then check the age, and then calls the sign-up use case. Results land in _uiState (loading,
 * validation errors, error dialog, age screen), and navigation requests land in _navState, which
 * the screen must reset through onNavigated. After a submit, and only if
 * signUpConfig.validateOnInput is set, one stream per field revalidates the whole form whenever
 * that field changes, and every Rx subscription is disposed in onCleared.
 */
package com.ralleria.android.neutron.account.signup

import android.annotation.SuppressLint
import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.ds20.ui.model.textInput.DatePickerData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.base.api.util.MarketingOptStatusResolver
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.account.commons.error.AccountFormError
import com.ralleria.android.neutron.account.commons.toValidationError
import com.ralleria.android.neutron.account.signup.factories.Gender
import com.ralleria.android.neutron.account.signup.reporting.SignUpReporter
import com.ralleria.android.neutron.account.signup.validation.ValidateAgeUseCase
import com.ralleria.android.neutron.account.signup.validation.ValidateSignUpFieldsUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase
import com.ralleria.android.neutron.auth.usecase.signup.error.SignUpError
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.signup.SignUpConfig
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * The class and initialDatePickerData are open, so a subclass can replace the date picker bounds
 * without touching the rest of the flow.
 */
@SuppressLint("CheckResult")
@HiltViewModel
open class SignUpViewModel @Inject constructor(
    configBuilder: SignUpUiConfigBuilder,
    private val validateSignUpFieldsUseCase: ValidateSignUpFieldsUseCase,
    private val validateAgeUseCase: ValidateAgeUseCase,
    private val userSignUpUseCase: UserSignUpUseCase,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val reporter: SignUpReporter,
    private val signUpConfig: SignUpConfig,
    appLocalConfig: AppLocalConfig,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    genericErrorDialogViewModelFactory: GenericErrorDialogViewModelFactory
) : ViewModel() {

    /**
     * Turns the Gender picked in the UI into the String that genderSubject carries and that is
     * sent to validation and sign-up.
     */
    private val genderMapper = GenderMapper()
    /**
     * Stays null until the checkbox is toggled once, and is passed to sign-up as is, so an
     * untouched checkbox sends null rather than an opt-out.
     */
    private var marketingOptStatus: MarketingOptStatus? = null
    /**
     * Set true by every field change and false at submit. The per-field streams gate on it with
     * skipWhile, which only filters until the first value passes, so the flag matters only for
     * each stream's first value. For example, a stream created at submit gets the subject's latest
     * value replayed; when it reaches skipWhile the flag is still false, so that value is skipped
     * rather than revalidated.
     */
    private var shouldValidateOnInputChange = false

    /**
     * Built once at construction with method references, so the config's privacy, terms and gender
     * callbacks call straight into this view model.
     */
    val uiConfig = configBuilder.createSignUpUiConfigData(
        onPrivacyPolicyPressed = ::onPrivacyPolicyPressed,
        onTermsOfUsePressed = ::onTermsOfUsePressed,
        onGenderSelected = ::onGenderSelected,
    )

    /**
     * Created on first access, which already happens in the uiState initializer below, so it
     * exists before the init block and before any callback writes to it.
     */
    private val _uiState: MutableStateFlow<SignUpUiState> by lazy {
        MutableStateFlow(
            SignUpUiState(
                datePickerData = initialDatePickerData(),
            )
        )
    }
    val uiState: StateFlow<SignUpUiState> = _uiState.asStateFlow()

    /**
     * Allows any past date up to today. LocalDate.now() is read once when the state is built, so a
     * screen kept open past midnight still uses the old upper bound.
     */
    open fun initialDatePickerData() = DatePickerData(
        header = Text.of(R.string.account_sign_up_date_picker_header),
        positiveButton = Text.of(R.string.account_sign_up_date_picker_positive_button_text),
        earliestDate = LocalDate.MIN,
        latestDate = LocalDate.now()
    )

    /**
     * These five subjects are the only store of the form values. Each is null until its first
     * input, and every validation and sign-up call reads all of them through .value.
     */
    private val emailSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val passwordSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val grownupNameSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val birthdaySubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val genderSubject: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Holds at most one pending direction. StateFlow drops a value equal to the current one, so
     * setting the same direction twice without onNavigated in between does not emit again.
     */
    private val _navState = MutableStateFlow<SignUpNavDirection?>(null)
    val navState: StateFlow<SignUpNavDirection?> = _navState.asStateFlow()

    /**
     * Read once when the view model is created; a later flag change does not show or hide the
     * checkbox.
     */
    val marketingOptInCheckboxVisible = featureFlagValueProvider.isEnabled(FeatureFlag.MARKETING_OPT_IN_ENABLED)

    /**
     * Fills the "brand" placeholder of the opt-in string with the app name resource.
     */
    val marketingOptInText: IText = Text.of(
        Text.of(R.string.account_sign_up_marketing_opt_in),
        mapOf("brand" to Text.of(appLocalConfig.appNameRes))
    )

    private val disposables = CompositeDisposable()

    /**
     * The support email is fetched asynchronously. Until it arrives, descriptionLinkMapping keeps
     * its default from SignUpUiState.
     */
    init {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(
                descriptionLinkMapping = mapOf("customerSupportEmail" to Text.of(getCustomerSupportEmail()))
            )
        }
        reporter.onSignUpBegan()
    }

    /**
     * Both dialog buttons only clear showErrorDialog; neither retries the sign-up.
     */
    val errorViewModel: SimpleDialogViewModel = genericErrorDialogViewModelFactory.create(
        hostScreenEdenPageData = reporter.edenPageData,
        negativeAction = { _uiState.value = _uiState.value.copy(showErrorDialog = false) },
        positiveAction = { _uiState.value = _uiState.value.copy(showErrorDialog = false) })

    /**
     * Only the "customerSupportEmail" key is handled and any other link is ignored. The email is
     * fetched again on every click rather than read from uiState.
     */
    fun onLinkClicked(link: String) {
        when (link) {
            "customerSupportEmail" -> {
                viewModelScope.launch { _navState.value = SignUpNavDirection.EmailScreen(getCustomerSupportEmail()) }
            }
        }
    }

    /**
     * Only requests navigation; reporting happens when the screen calls afterBackPressed.
     */
    fun onBackPressed() {
        _navState.value = SignUpNavDirection.PreviousScreen
    }

    fun afterBackPressed() {
        reporter.onBackPressed()
    }

    fun onSignInPressed() {
        reporter.onSignInPressed()
        _navState.value = SignUpNavDirection.SignInScreen
    }

    /**
     * The flag is cleared before the streams are started, so values replayed to a newly created
     * stream are skipped until the user edits a field again. Submit validation then runs as a
     * one-shot call that is independent of those streams.
     */
    fun onSubmitPressed() {
        shouldValidateOnInputChange = false

        reporter.onSubmitPressed()
        validateInputsOnSubmit()
        startValidationOnInputChangeIfNeeded()
    }

    fun onPrivacyPolicyPressed() {
        reporter.onPrivacyPolicyPressed()
        _navState.value = SignUpNavDirection.LegalDocumentScreen(PolicyType.PRIVACY_POLICY)
    }

    fun onTermsOfUsePressed() {
        reporter.onTermsOfUsePressed()
        _navState.value = SignUpNavDirection.LegalDocumentScreen(PolicyType.TERMS_CONDITIONS)
    }

    /**
     * The flag is set before emitting, so the debounced value passes skipWhile. Without a stream,
     * which exists only after a submit with validateOnInput, the value is just stored.
     */
    fun onEmailChanged(email: Editable) {
        shouldValidateOnInputChange = true

        emailSubject.onNext(email.toString())
    }

    fun onPasswordChanged(password: Editable) {
        shouldValidateOnInputChange = true

        passwordSubject.onNext(password.toString())
    }

    /**
     * A true value means the password was just hidden, so the hide event is reported.
     */
    fun onPasswordVisibilityChange(isPasswordHidden: Boolean) {
        when (isPasswordHidden) {
            true -> reporter.onHidePasswordClicked()
            false -> reporter.onShowPasswordClicked()
        }
    }

    /**
     * Keeps the checkbox state in the UI state and converts it into the status sent with sign-up.
     */
    fun onMarketingOptInCheckedChanged(checked: Boolean) {
        reporter.onEmailMarketingCheckChanged(checked)
        _uiState.value = _uiState.value.copy(marketingChecked = checked)
        marketingOptStatus = MarketingOptStatusResolver.resolve(checked)
    }

    fun onBirthdateInputClicked() {
        // Noop
    }

    fun onDatePickerPositiveButtonClicked() {
        // Noop
    }

    fun onDatePickerNegativeButtonClicked() {
        // Noop
    }

    fun onDatePickerDismiss() {
        // Noop
    }

    fun onGrownupNameChanged(grownupName: Editable) {
        shouldValidateOnInputChange = true

        grownupNameSubject.onNext(grownupName.toString())
    }

    fun onGenderSelected(gender: Gender) {
        shouldValidateOnInputChange = true

        genderSubject.onNext(genderMapper.map(gender))
    }

    /**
     * The date is stored twice: as selectedDate for the picker, and as an ISO_DATE string in
     * yyyy-MM-dd form, which validation, the age check and the profile use.
     */
    fun onBirthdateChanged(date: LocalDate) {
        shouldValidateOnInputChange = true

        _uiState.value = _uiState.value.copy(
            datePickerData = _uiState.value.datePickerData.copy(selectedDate = date)
        )
        birthdaySubject.onNext(DateTimeFormatter.ISO_DATE.format(date))
    }

    /**
     * The screen calls this after acting on navState, so the next direction, even an equal one, is
     * emitted again.
     */
    fun onNavigated() {
        _navState.value = null
    }

    /**
     * Runs on every submit, but each helper returns early once its subject has an observer, so at
     * most one stream per field ever exists.
     */
    private fun startValidationOnInputChangeIfNeeded() {
        if (signUpConfig.validateOnInput) {
            validateEmailOnInputChange()
            validatePasswordOnInputChange()
            validateGrownupNameOnInputChange()
            validateDateOfBirthOnInputChange()
            validateGenderOnInputChange()
        }
    }

    /**
     * Debounced by 500 ms, so typing "a", "ab", "abc" with gaps under 500 ms produces one
     * validation with "abc". concatMapSingle runs validations one at a time in order, and each
     * checks all five fields, with "" standing in for any field not yet entered.
     */
    private fun validateEmailOnInputChange() {
        if (emailSubject.hasObservers()) {
            return
        }
        disposables +=
            emailSubject.debounce(VALIDATION_ON_INPUT_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .skipWhile { !shouldValidateOnInputChange }
                .concatMapSingle {
                    validateSignUpFieldsUseCase.execute(
                        email = it,
                        password = passwordSubject.value ?: "",
                        name = grownupNameSubject.value ?: "",
                        birthday = birthdaySubject.value ?: "",
                        gender = genderSubject.value ?: ""
                    )
                }
                .map { it.toOperationState() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onInputChangeValidationState(it) }
    }

    /**
     * Same pipeline as email, with the changed password as the only value taken from the stream.
     */
    private fun validatePasswordOnInputChange() {
        if (passwordSubject.hasObservers()) {
            return
        }
        disposables +=
            passwordSubject.debounce(VALIDATION_ON_INPUT_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .skipWhile { !shouldValidateOnInputChange }
                .concatMapSingle {
                    validateSignUpFieldsUseCase.execute(
                        email = emailSubject.value ?: "",
                        password = it,
                        name = grownupNameSubject.value ?: "",
                        birthday = birthdaySubject.value ?: "",
                        gender = genderSubject.value ?: ""
                    )
                }
                .map { it.toOperationState() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onInputChangeValidationState(it) }
    }

    /**
     * Same pipeline as email, with the grown-up name taken from the stream.
     */
    private fun validateGrownupNameOnInputChange() {
        if (grownupNameSubject.hasObservers()) {
            return
        }
        disposables +=
            grownupNameSubject.debounce(VALIDATION_ON_INPUT_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .skipWhile { !shouldValidateOnInputChange }
                .concatMapSingle {
                    validateSignUpFieldsUseCase.execute(
                        email = emailSubject.value ?: "",
                        password = passwordSubject.value ?: "",
                        name = it,
                        birthday = birthdaySubject.value ?: "",
                        gender = genderSubject.value ?: ""
                    )
                }
                .map { it.toOperationState() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onInputChangeValidationState(it) }
    }

    /**
     * Not debounced, because each pick from the date picker is one complete value rather than a
     * keystroke.
     */
    private fun validateDateOfBirthOnInputChange() {
        if (birthdaySubject.hasObservers()) {
            return
        }
        disposables +=
            birthdaySubject
                .skipWhile { !shouldValidateOnInputChange }
                .concatMapSingle {
                    validateSignUpFieldsUseCase.execute(
                        email = emailSubject.value ?: "",
                        password = passwordSubject.value ?: "",
                        name = grownupNameSubject.value ?: "",
                        birthday = it,
                        gender = genderSubject.value ?: ""
                    )
                }
                .map { it.toOperationState() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onInputChangeValidationState(it) }
    }

    /**
     * Not debounced, for the same reason as the date: each selection is a single final value.
     */
    private fun validateGenderOnInputChange() {
        if (genderSubject.hasObservers()) {
            return
        }
        disposables +=
            genderSubject.skipWhile { !shouldValidateOnInputChange }
                .concatMapSingle {
                    validateSignUpFieldsUseCase.execute(
                        email = emailSubject.value ?: "",
                        password = passwordSubject.value ?: "",
                        name = grownupNameSubject.value ?: "",
                        birthday = birthdaySubject.value ?: "",
                        gender = it
                    )
                }
                .map { it.toOperationState() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onInputChangeValidationState(it) }
    }

    /**
     * A new subscription is added on every submit and its result goes to onSubmitValidationState,
     * where it drives loading, the age check and the sign-up call.
     */
    private fun validateInputsOnSubmit() {
        disposables += validateSignUpFieldsUseCase.execute(
            email = emailSubject.value ?: "",
            password = passwordSubject.value ?: "",
            name = grownupNameSubject.value ?: "",
            birthday = birthdaySubject.value ?: "",
            gender = genderSubject.value ?: ""
        )
            .map { it.toOperationState() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onSubmitValidationState(it) }
    }

    /**
     * The reporter and the profile get the raw nullable birthday, name and gender, while email and
     * password fall back to "".
     */
    private fun signUpUser() {
        reporter.onSignUpValidationSuccess(genderSubject.value, birthdaySubject.value)

        disposables += userSignUpUseCase.execute(
            email = emailSubject.value ?: "",
            password = passwordSubject.value ?: "",
            profileInput = ProfileInput(customAttributes = ProfileCustomAttributes(
                grownUpName = grownupNameSubject.value,
                dateOfBirth = birthdaySubject.value,
                gender = genderSubject.value,
            )),
            marketingOptIn = marketingOptStatus
        ).startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onUserSignUpState(it) }
    }

    /**
     * Runs for each emitted state. updateLoadingState mirrors inProgress into loading before the
     * success or error branch acts.
     */
    private fun onSubmitValidationState(newState: OperationState<Unit, ValidationError>) =
        with(newState) {
            updateLoadingState()
            doOnSuccess {
                // This flag is read at each submit. When it is on, a birthday that fails the age
                // check (including "" when none was picked) shows the age error screen instead of
                // signing up.
                if (featureFlagValueProvider.isEnabled(FeatureFlag.GENDER_AND_DOB_FIELDS_ENABLED)) {
                    if (validateAgeUseCase.execute(birthdaySubject.value ?: "")) {
                        signUpUser()
                    } else {
                        _uiState.value = _uiState.value.copy(isAgeErrorScreenVisible = true)
                    }
                } else {
                    signUpUser()
                }
            }
            doOnError { operationState ->
                _uiState.value =
                    _uiState.value.copy(validationError = newState.toValidationError())
                // If the error data is not an AccountFormError, every lookup is null and an empty
                // list is reported. Otherwise field errors are listed in the fixed order name,
                // email, password, birthday, gender, with absent ones dropped.
                val errorData = operationState.errorData as? AccountFormError
                reporter.onInvalidFields(
                    listOfNotNull(
                        errorData?.getFieldError(FieldType.NAME),
                        errorData?.getFieldError(FieldType.EMAIL),
                        errorData?.getFieldError(FieldType.PASSWORD),
                        errorData?.getFieldError(FieldType.BIRTHDAY),
                        errorData?.getFieldError(FieldType.GENDER),
                    )
                )
            }
        }

    /**
     * Handles each state of the sign-up call. On success, navigation carries whether the result is
     * AuthCheckInfo.Authorized.
     */
    private fun onUserSignUpState(newState: OperationState<AuthCheckInfo, GenericError>) =
        with(newState) {
            updateLoadingState()
            doOnSuccess {
                reporter.onSignUpSuccess(it.data.profileId)
                _navState.value = SignUpNavDirection.PostSignUpScreen(it.data is AuthCheckInfo.Authorized)
            }
            doOnError {
                // The generic dialog is shown only for errors that are not a SignUpError; a
                // SignUpError is shown only through validationError.
                _uiState.value = _uiState.value.copy(
                    validationError = newState.toValidationError(),
                    showErrorDialog = it.errorData !is SignUpError
                )
                // Branches are checked in order, and any error not matched is reported as unknown.
                when (val errorData = it.errorData) {
                    is SignUpError.AccountAlreadyExistsError -> {
                        reporter.onEmailExistsError()
                    }

                    is SignUpError.InvalidEmailError -> {
                        reporter.onEmailDomainError()
                    }

                    is MissingConnection -> {
                        reporter.onConnectionError()
                    }

                    else -> {
                        reporter.onUnknownError()
                    }
                }
            }
        }

    /**
     * An error or a passing result writes validationError. A passing result clears the old error.
     */
    private fun onInputChangeValidationState(newState: OperationState<Unit, ValidationError>) =
        newState
            .doOnSuccess {
                _uiState.value =
                    _uiState.value.copy(
                        validationError = newState.toValidationError(),
                    )
            }
            .doOnError {
                _uiState.value =
                    _uiState.value.copy(
                        validationError = newState.toValidationError(),
                    )
            }

    /**
     * Works on any OperationState, so submit validation and sign-up share one loading flag.
     */
    private fun OperationState<*, *>.updateLoadingState() {
        _uiState.value = _uiState.value.copy(loading = inProgress)
    }

    /**
     * Falls back to "" when the app configuration has no support email. It is suspend and is only
     * called from viewModelScope.
     */
    private suspend fun getCustomerSupportEmail(): String =
        getAppConfigurationUseCase.execute().customerSupportEmail ?: ""

    companion object {
        /**
         * In milliseconds; used only by the three debounced text streams.
         */
        private const val VALIDATION_ON_INPUT_DEBOUNCE_TIME = 500L
    }

    /**
     * Disposing the composite ends the one-shot calls and the per-field streams together. The
     * coroutines end with viewModelScope.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
