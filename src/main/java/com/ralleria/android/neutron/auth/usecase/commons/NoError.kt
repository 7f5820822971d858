/*
 * A validation error that pairs every FieldType with true and uses the display-none strategy.
 */
package com.ralleria.android.neutron.auth.usecase.commons

object NoError : AbstractValidationError(
    ErrorDisplayStrategyType.DISPLAY_NONE,
    ::NoErrorMessage,
    *FieldType.values().map { it to true }.toTypedArray()
)
