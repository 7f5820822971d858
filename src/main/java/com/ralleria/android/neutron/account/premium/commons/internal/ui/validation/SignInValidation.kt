/*
 * Tracks one validation state each for the email and password fields and turns those states into
 * error texts. Local format checks and server sign-in errors write the states. anyValidationError
 * combines both states, and the two mapped texts pick a string resource per state, with an empty
 * text otherwise. validateEmail checks only while the email state is Valid, so an existing error
 * stays until clearEmailErrorIfAny or clearInvalidCredentialsError resets it. API errors are
 * posted, so they may arrive from a background thread. The local methods set values directly and
 * so need the main thread.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.account.premium.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.combineLatest
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import javax.inject.Inject

class SignInValidation @Inject constructor(
    private val emailValidator: EmailValidator
) {

    private val emailValidationState = MutableLiveData<SignInValidationState>(SignInValidationState.Valid)
    private val passwordValidationState = MutableLiveData<SignInValidationState>(SignInValidationState.Valid)

    /**
     * Emits both states as a list with the email state first. A null from either side counts as
     * Valid.
     */
    val anyValidationError: LiveData<List<SignInValidationState>> = emailValidationState.combineLatest(passwordValidationState) { emailState, passwordState ->
        listOf(emailState ?: SignInValidationState.Valid, passwordState ?: SignInValidationState.Valid)
    }

    val emailErrorMessage: LiveData<IText> = emailValidationState.map { state ->
        when(state) {
            is SignInValidationState.AccountNotExists -> Text.of(R.string.account_premium_commons_account_not_exist_error)
            is SignInValidationState.IncorrectCredentials -> Text.of(R.string.account_premium_commons__sign_in_failed_error)
            is SignInValidationState.IncorrectEmailFormat -> Text.of(R.string.account_premium_commons_sign_up_invalid_email_error)
            else -> Text.of("")
        }
    }

    /**
     * Only a credentials error shows under the password field. Account-not-found and format errors
     * appear under the email field only.
     */
    val passwordErrorMessage: LiveData<IText> = passwordValidationState.map { state ->
        when(state) {
            is SignInValidationState.IncorrectCredentials -> Text.of(R.string.account_premium_commons__sign_in_failed_error)
            else -> Text.of("")
        }
    }

    fun validateEmail(input: String) {
        // For example, after IncorrectCredentials the email is not rechecked until that state is
        // cleared.
        if (emailValidationState.requiresValidation) {
            if (!emailValidator.validate(input)) {
                emailValidationState.value = SignInValidationState.IncorrectEmailFormat
            }
        }
    }

    fun clearEmailErrorIfAny() {
        emailValidationState.value = SignInValidationState.Valid
    }

    /**
     * Leaves format and account-not-found errors in place and resets only the shared credentials
     * error, on both fields.
     */
    fun clearInvalidCredentialsError() {
        if (emailValidationState.value == SignInValidationState.IncorrectCredentials) {
            emailValidationState.value = SignInValidationState.Valid
        }
        if (passwordValidationState.value == SignInValidationState.IncorrectCredentials) {
            passwordValidationState.value = SignInValidationState.Valid
        }
    }

    fun onApiError(signInError: SignInError) {
        when (signInError) {
            is SignInError.AccountDoesNotExistsError -> {
                emailValidationState.postValue(SignInValidationState.AccountNotExists)
            }
            is SignInError.IncorrectCredentialsError -> {
                emailValidationState.postValue(SignInValidationState.IncorrectCredentials)
                passwordValidationState.postValue(SignInValidationState.IncorrectCredentials)
            }
            // These errors leave both field states unchanged.
            SignInError.AccountLockedError,
            SignInError.AccountLockedValidationError,
            SignInError.AlreadyLoggedInError,
            SignInError.DeviceLimitReached,
            SignInError.EmailNotVerifiedError,
            SignInError.GenericSignInError,
            SignInError.AccountExists,
            SignInError.InvalidEmailDomain,
            SignInError.InvalidEmailFormat,
            SignInError.InvalidPasswordFormat,
            SignInError.InvalidProfileInput -> {
                // API errors that are not mapped to field validation
            }
            SignInError.InvalidPromoCode -> {}
            SignInError.UnsuportedProvider -> {}
        }
    }

}
