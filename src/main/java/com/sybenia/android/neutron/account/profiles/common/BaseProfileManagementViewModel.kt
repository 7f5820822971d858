/*
 * Backs a profile create or edit screen by keeping the typed name, the kids-profile toggle and the
 * submit state as flows and merging them into one UI state. Name edits are debounced, validated
 * and reported before they reach that state. Subclasses supply the initial name, the submit logic
 * and the button text, and the error dialog's retry resubmits the stored profileInput.
 */
package com.sybenia.android.neutron.account.profiles.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.account.profiles.R
import com.sybenia.android.neutron.account.profiles.common.reporting.BaseProfileManagementReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.quadafen.util.OperationState
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

abstract class BaseProfileManagementViewModel(
    private val profileNameValidator: ProfileNameValidator,
    private val managementReporter: BaseProfileManagementReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    featureFlagValueProvider: FeatureFlagValueProvider,
) : ViewModel() {
    /**
     * Retry resubmits this only when it is non-null; otherwise the retry callback just resets the
     * state to Idle.
     */
    protected var profileInput: ProfileInput? = null

    protected abstract fun submitProfile(input: ProfileInput)

    abstract fun onCancel()

    abstract fun onSubmitProfile()

    abstract val initialName: String

    abstract fun getSubmitButtonText(isKidsProfileChecked: Boolean = false): IText

    protected val submitProfileState = MutableStateFlow<OperationState<String, NetworkErrorModel>>(OperationState.Idle)

    /**
     * Lazy because initialName is abstract: reading it eagerly in the base constructor would run
     * before the subclass has initialised its override.
     */
    protected val profileNameState: MutableStateFlow<String> by lazy { MutableStateFlow(initialName) }
    val isKidsProfileChecked = MutableStateFlow(false)

    /**
     * Edits that arrive within 200 ms of each other collapse into one validation.
     * distinctUntilChanged means the reporter fires only when the result changes, not on every
     * keystroke. Until the first debounced result, the state is Success(initialName).
     */
    private val validationResultState: StateFlow<ProfileNameValidator.ValidationResult> by lazy {
        profileNameState
            .debounce(200)
            .map { profileNameValidator.validate(it) }
            .distinctUntilChanged()
            .onEach {
                // Only the two error results are reported; Success does nothing here.
                when (it) {
                    is ProfileNameValidator.ValidationResult.ForbiddenCharacter -> managementReporter.onIllegalCharacterValidationError()
                    is ProfileNameValidator.ValidationResult.TooManyCharacters -> managementReporter.onTooLongValidationError()
                    else -> {}
                }
            }
            .stateIn(viewModelScope, SharingStarted.Lazily, ProfileNameValidator.ValidationResult.Success(initialName))
    }

    /**
     * Lazily starts collecting on the first subscriber and never stops before viewModelScope ends.
     * Each source is a StateFlow, so combine emits as soon as it is collected.
     */
    val profileManagementState: StateFlow<ProfileManagementUiState> by lazy {
        combine(
            validationResultState,
            submitProfileState,
            isKidsProfileChecked,
            ::createUiState
        ).stateIn(viewModelScope, SharingStarted.Lazily, ProfileManagementUiState())
    }

    /**
     * Read once at construction, so a flag change takes effect only in a new view model.
     */
    val isKidsProfileSectionEnabled: Boolean = featureFlagValueProvider.isEnabled(FeatureFlag.KIDS_PROFILES_ENABLED)

    protected val disposables = CompositeDisposable()

    /**
     * The first callback retries the last input. The other three clear the error by returning to
     * Idle, which hides errorVisible.
     */
    val errorDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        managementReporter.edenPageData,
        {
            submitProfileState.value = OperationState.Idle
            profileInput?.let { submitProfile(it) }
        },
        {
            submitProfileState.value = OperationState.Idle
        }, {
            submitProfileState.value = OperationState.Idle
        }, {
            submitProfileState.value = OperationState.Idle
        },
        managementReporter::onDialogDismissed
    )

    /**
     * Disposes Rx subscriptions that subclasses add to disposables.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    fun onProfileNameUpdate(profileNameValue: String) {
        profileNameState.value = profileNameValue
    }

    private fun createUiState(
        validationResult: ProfileNameValidator.ValidationResult,
        submitProfileState: OperationState<String, NetworkErrorModel>,
        isKidsProfileChecked: Boolean

    ): ProfileManagementUiState {
        // Idle shows neither the error nor the progress indicator. Error shows only the error, and
        // InProgress shows only the progress indicator.
        return ProfileManagementUiState(
            profileName = Text.of(validationResult.profileName),
            inputErrorMessage = getValidationResultMessage(validationResult),
            submitButtonText = getSubmitButtonText(isKidsProfileChecked),
            submitButtonEnabled = isSubmitButtonEnabled(validationResult),
            errorVisible = submitProfileState is OperationState.Error<*>,
            progressIndicatorVisible = submitProfileState is OperationState.InProgress,
        )
    }

    /**
     * An empty name keeps the button disabled even when the validator returns Success.
     */
    private fun isSubmitButtonEnabled(validationResult: ProfileNameValidator.ValidationResult) =
        validationResult.profileName.isNotEmpty() && validationResult is ProfileNameValidator.ValidationResult.Success

    private fun getValidationResultMessage(result: ProfileNameValidator.ValidationResult): IText =
        when (result) {
            is ProfileNameValidator.ValidationResult.TooManyCharacters -> Text.of(R.string.account_profiles_validation_error_max_number_of_characters)
            is ProfileNameValidator.ValidationResult.ForbiddenCharacter -> Text.of(R.string.account_profiles_validation_error_forbidden_character)
            is ProfileNameValidator.ValidationResult.Success -> Text.empty()
        }
}
