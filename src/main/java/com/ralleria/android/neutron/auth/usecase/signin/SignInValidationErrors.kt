/*
 * Three sign-in errors built the same way: DISPLAY_ALL, one fixed message per class for any field,
 * and a field marked invalid only when it is paired with false.
 */
package com.ralleria.android.neutron.auth.usecase.signin

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.R
import com.ralleria.android.neutron.auth.usecase.commons.AbstractValidationError
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

class InvalidCredentialsError(vararg validationResults: Pair<FieldType, Boolean>) : AbstractValidationError(
    ErrorDisplayStrategyType.DISPLAY_ALL,
    { Text.of(R.string.auth_usecase_error_invalid_credentials) },
    *validationResults
)

/**
 * Shares its name with the reset-password AccountDoesNotExistError but lives in another package
 * and uses a different string resource, so imports must pick the right one.
 */
class AccountDoesNotExistError(vararg validationResults: Pair<FieldType, Boolean>) : AbstractValidationError(
    ErrorDisplayStrategyType.DISPLAY_ALL,
    { Text.of(R.string.auth_usecase_error_account_does_not_exist_create_one) },
    *validationResults
)

class AccountLockedValidationError(vararg validationResults: Pair<FieldType, Boolean>) : AbstractValidationError(
    ErrorDisplayStrategyType.DISPLAY_ALL,
    { Text.of(R.string.auth_usecase_error_account_locked) },
    *validationResults
)
