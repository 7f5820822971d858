/*
 * Lists every sign-in failure as a singleton object, pairing it with the validation error the UI
 * uses. Most cases wrap NoError and flag no field, while a few attach per-field flags for email
 * and password.
 */
package com.ralleria.android.neutron.auth.usecase.signin

import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

sealed class SignInError(validationError: ValidationError) : GenericValidationError(validationError) {

    /**
     * Wrapping NoError means this case adds no field-level validation error.
     */
    object InvalidEmailFormat : SignInError(NoError)

    object InvalidPasswordFormat : SignInError(NoError)

    /**
     * Flags EMAIL true and PASSWORD false, the reverse of the pairs in AccountDoesNotExistsError.
     */
    object IncorrectCredentialsError :
        SignInError(InvalidCredentialsError(FieldType.EMAIL to true, FieldType.PASSWORD to false))

    /**
     * Flags EMAIL false and PASSWORD true, the reverse of the incorrect-credentials case.
     */
    object AccountDoesNotExistsError :
        SignInError(AccountDoesNotExistError(FieldType.EMAIL to false, FieldType.PASSWORD to true))

    object AlreadyLoggedInError : SignInError(NoError)

    object AccountLockedError : SignInError(NoError)

    /**
     * Uses the same field flags as IncorrectCredentialsError, unlike AccountLockedError, which
     * wraps NoError.
     */
    object AccountLockedValidationError :
        SignInError(AccountLockedValidationError(FieldType.EMAIL to true, FieldType.PASSWORD to false))

    object AccountExists : SignInError(NoError)

    object InvalidEmailDomain : SignInError(NoError)

    object EmailNotVerifiedError : SignInError(NoError)

    object UnsuportedProvider : SignInError(NoError)

    object DeviceLimitReached : SignInError(NoError)

    object InvalidProfileInput : SignInError(NoError)

    /**
     * The only case that wraps GenericSignInServerError.
     */
    object GenericSignInError : SignInError(GenericSignInServerError)

    object InvalidPromoCode : SignInError(NoError)
}
