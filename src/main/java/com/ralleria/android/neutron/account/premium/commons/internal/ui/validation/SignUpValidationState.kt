/*
 * Lists the states one sign-up field can be in: Valid, errors found by local checks, and email
 * errors reported by the server through onApiError.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

import com.ralleria.android.neutron.auth.usecase.commons.FieldType

internal sealed class SignUpValidationState {
    object Valid : SignUpValidationState()
    /**
     * Carries which name field failed, although the message mapping does not read it.
     */
    data class InvalidCharacters(val fieldType: FieldType) : SignUpValidationState()
    object IncorrectEmail : SignUpValidationState()
    object IncorrectPassword : SignUpValidationState()
    object InvalidBirthdate : SignUpValidationState()

    // Invalid email API errors
    object AccountAlreadyExists : SignUpValidationState()
    object InvalidEmail : SignUpValidationState()
    object InvalidEmailDomain : SignUpValidationState()
}
