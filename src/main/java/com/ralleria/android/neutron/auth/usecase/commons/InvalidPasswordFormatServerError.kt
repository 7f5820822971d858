/*
 * A server password-format error that displays all its field results, with a fixed per-field
 * message factory.
 */
package com.ralleria.android.neutron.auth.usecase.commons

class InvalidPasswordFormatServerError(
    vararg validationResults: Pair<FieldType, Boolean>
) : AbstractValidationError(
    ErrorDisplayStrategyType.DISPLAY_ALL,
    ::InvalidPasswordFormatServerErrorMessage,
    *validationResults
)
