/*
 * Tracks a validation state for each of five sign-up fields (first name, last name, email,
 * password and birthdate) and turns each state into an error text the UI can observe. Local checks
 * enter through the validate methods and server failures through onApiError. Both write through
 * setValidationStateValue, so a field's LiveData and the shared last-change LiveData move
 * together. A field already holding an error is not rechecked until its clear method resets it to
 * Valid.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.account.premium.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.combineLatest
import com.ralleria.android.neutron.account.commons.entity.PasswordFormatValidator
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignUpValidationState.AccountAlreadyExists
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignUpValidationState.IncorrectEmail
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignUpValidationState.IncorrectPassword
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignUpValidationState.InvalidBirthdate
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignUpValidationState.InvalidCharacters
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignUpValidationState.InvalidEmail
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignUpValidationState.InvalidEmailDomain
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignUpValidationState.Valid
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.signup.error.SignUpError

import javax.inject.Inject

import org.threeten.bp.LocalDate

/**
 * Each validator is called only from its matching validate method, and nameValidator serves both
 * the first and the last name.
 */
class SignUpValidation @Inject constructor(
    private val nameValidator: NameValidator,
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordFormatValidator,
    private val birthdateValidator: BirthdateValidator
) {

    /**
     * Every field starts as Valid, so no message shows and anyValidationError is false before any
     * input is checked.
     */
    private val firstNameValidationState: MutableLiveData<SignUpValidationState> =
        MutableLiveData(SignUpValidationState.Valid)

    private val lastNameValidationState: MutableLiveData<SignUpValidationState> =
        MutableLiveData(SignUpValidationState.Valid)

    private val emailValidationState: MutableLiveData<SignUpValidationState> =
        MutableLiveData(SignUpValidationState.Valid)

    private val passwordValidationState: MutableLiveData<SignUpValidationState> =
        MutableLiveData(SignUpValidationState.Valid)

    private val birthdateValidationState: MutableLiveData<SignUpValidationState> =
        MutableLiveData(SignUpValidationState.Valid)

    /**
     * This is not an aggregate: it holds whatever state was last written to any field, so clearing
     * one field emits Valid here even while another field still has an error.
     */
    private val _anyValidationErrorState: MutableLiveData<SignUpValidationState> =
        MutableLiveData(SignUpValidationState.Valid)

    // True when any field holds a non-valid state
    val anyValidationError: LiveData<Boolean> = combineLatest(
        firstNameValidationState,
        lastNameValidationState,
        emailValidationState,
        passwordValidationState,
        birthdateValidationState
    ) { firstName, lastName, email, password, birthdate ->
        listOf(firstName, lastName, email, password, birthdate).any { it !is SignUpValidationState.Valid }
    }

    internal val anyValidationErrorState: LiveData<SignUpValidationState> = _anyValidationErrorState

    /**
     * Only InvalidCharacters produces a message, and its fieldType is ignored because the source
     * LiveData already decides which field's text is used. Every other state maps to an empty
     * text, which clears the message.
     */
    val firstNameErrorMessage: LiveData<IText> = firstNameValidationState.map {
        when (it) {
            is SignUpValidationState.InvalidCharacters -> Text.of(
                R.string.account_premium_commons_sign_up_first_name_letters_only_error
            )
            else -> Text.of("")
        }
    }

    val lastNameErrorMessage: LiveData<IText> = lastNameValidationState.map {
        when (it) {
            is SignUpValidationState.InvalidCharacters -> Text.of(
                R.string.account_premium_commons_sign_up_last_name_letters_only_error
            )
            else -> Text.of("")
        }
    }

    /**
     * The local IncorrectEmail and the server's InvalidEmail map to separate strings, and an
     * account that already exists is reported on the email field.
     */
    val emailErrorMessage: LiveData<IText> = emailValidationState.map {
        when (it) {
            is SignUpValidationState.IncorrectEmail -> Text.of(R.string.account_premium_commons_sign_up_invalid_email_error)
            is SignUpValidationState.AccountAlreadyExists -> Text.of(
                R.string.account_premium_commons_sign_up_account_exists_error
            )
            is SignUpValidationState.InvalidEmailDomain -> Text.of(R.string.account_premium_commons_sign_up_invalid_domain_error)
            is SignUpValidationState.InvalidEmail -> Text.of(R.string.account_premium_commons_sign_up_invald_email_error)
            else -> Text.of("")
        }
    }

    /**
     * The password template receives a bullet as the "prefix" argument and a newline followed by a
     * bullet as the "separator" argument.
     */
    val passwordErrorMessage: LiveData<IText> = passwordValidationState.map {
        when (it) {
            is SignUpValidationState.IncorrectPassword -> Text.of(
                Text.of(
                    R.string.account_premium_commons_sign_up_password_requirements_error
                ),
                mapOf(
                    "prefix" to Text.of("\u2022"),
                    "separator" to Text.of("\n\u2022")
                )
            )
            else -> Text.of("")
        }
    }

    /**
     * Birthdate errors come only from validateBirthdate, because onApiError never sets this field.
     */
    val birthdateErrorMessage: LiveData<IText> = birthdateValidationState.map {
        when (it) {
            is SignUpValidationState.InvalidBirthdate -> Text.of(
                R.string.account_premium_commons_invalid_birthdate
            )
            else -> Text.of("")
        }
    }

    /**
     * Sets the field first, then the shared last-change state. LiveData setValue requires the main
     * thread, so every public method here must run on it.
     */
    private fun setValidationStateValue(
        fieldValidationStateLiveData: MutableLiveData<SignUpValidationState>,
        fieldValidationState: SignUpValidationState
    ) {
        fieldValidationStateLiveData.value = fieldValidationState
        _anyValidationErrorState.value = fieldValidationState
    }

    fun validateFirstName(input: String) {
        with(firstNameValidationState) {
            // requiresValidation is true only while the field is Valid, so a field already in
            // error keeps that error until clearFirstNameErrorIfAny. A passing check never writes
            // Valid itself.
            if (requiresValidation && !nameValidator.validate(input)) {
                setValidationStateValue(this, InvalidCharacters(FieldType.FIRST_NAME))
            }
        }
    }

    fun validateLastName(input: String) {
        with(lastNameValidationState) {
            if (requiresValidation && !nameValidator.validate(input)) {
                setValidationStateValue(this, InvalidCharacters(FieldType.LAST_NAME))
            }
        }
    }

    /**
     * Example: with the email Valid, an address the validator rejects becomes IncorrectEmail,
     * emailErrorMessage emits the invalid-email text and anyValidationError turns true. A later
     * valid address leaves IncorrectEmail in place until clearEmailErrorIfAny.
     */
    fun validateEmail(input: String) {
        with(emailValidationState) {
            if (requiresValidation && !emailValidator.validate(input)) {
                setValidationStateValue(this, IncorrectEmail)
            }
        }
    }

    fun validatePassword(input: String) {
        with(passwordValidationState) {
            if (requiresValidation && !passwordValidator.validate(input)) {
                setValidationStateValue(this, IncorrectPassword)
            }
        }
    }

    /**
     * A null date is handed to the birthdate validator as it is, and that validator decides
     * whether it passes.
     */
    fun validateBirthdate(input: LocalDate?) {
        with(birthdateValidationState) {
            if (requiresValidation && !birthdateValidator.validate(input)) {
                setValidationStateValue(this, InvalidBirthdate)
            }
        }
    }

    /**
     * Writes Valid even if the field had no error, which still pushes Valid into
     * anyValidationErrorState.
     */
    fun clearFirstNameErrorIfAny() {
        setValidationStateValue(firstNameValidationState, Valid)
    }

    fun clearLastNameErrorIfAny() {
        setValidationStateValue(lastNameValidationState, Valid)
    }

    fun clearEmailErrorIfAny() {
        setValidationStateValue(emailValidationState, Valid)
    }

    fun clearPasswordErrorIfAny() {
        setValidationStateValue(passwordValidationState, Valid)
    }

    fun clearBirthdateErrorIfAny() {
        setValidationStateValue(birthdateValidationState, Valid)
    }

    /**
     * Server errors skip the requiresValidation check and overwrite whatever state the email or
     * password field holds, for example turning a local IncorrectEmail into AccountAlreadyExists.
     */
    fun onApiError(signUpError: SignUpError) {
        when (signUpError) {
            SignUpError.AccountAlreadyExistsError -> setValidationStateValue(
                emailValidationState,
                AccountAlreadyExists
            )
            SignUpError.InvalidEmailDomainError -> setValidationStateValue(
                emailValidationState,
                InvalidEmailDomain
            )
            SignUpError.InvalidEmailError -> setValidationStateValue(
                emailValidationState,
                InvalidEmail
            )
            is SignUpError.InvalidPasswordFormat -> setValidationStateValue(
                passwordValidationState,
                IncorrectPassword
            )
            // These three leave every field state and anyValidationErrorState unchanged, so no
            // field message appears for them.
            SignUpError.GenericSignUpError,
            SignUpError.InvalidProfileInput,
            SignUpError.InvalidDateOfBirth -> {
                // These errors don't map to a field validation state.
            }
        }
    }
}
