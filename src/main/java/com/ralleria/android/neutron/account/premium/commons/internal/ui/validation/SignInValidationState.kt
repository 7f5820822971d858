package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

import androidx.lifecycle.LiveData

/**
 * True only while the value is Valid. A null value returns false, so no check is run.
 */
val LiveData<SignInValidationState>.requiresValidation get() = this.value is SignInValidationState.Valid

/**
 * State of one sign-in field: valid, or the error it shows.
 */
sealed class SignInValidationState {
    object Valid : SignInValidationState()
    object IncorrectEmailFormat : SignInValidationState()
    object AccountNotExists : SignInValidationState()
    object IncorrectCredentials : SignInValidationState()
}
