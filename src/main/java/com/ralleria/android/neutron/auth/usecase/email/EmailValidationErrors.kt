/*
 * Validation errors for email forms. Each uses DISPLAY_ALL, returns one fixed message for any
 * field asked, and passes its field results on, so that only fields paired with false are invalid.
 */
package com.ralleria.android.neutron.auth.usecase.email

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.R
import com.ralleria.android.neutron.auth.usecase.commons.AbstractValidationError
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

class EmailAlreadyInUseError(vararg validationResults: Pair<FieldType, Boolean>) : AbstractValidationError(
    ErrorDisplayStrategyType.DISPLAY_ALL,
    { Text.of(R.string.auth_usecase_error_email_already_in_use) },
    *validationResults
)

class NewEmailSameAsCurrentError(vararg validationResults: Pair<FieldType, Boolean>) : AbstractValidationError(
    ErrorDisplayStrategyType.DISPLAY_ALL,
    { Text.of(R.string.auth_usecase_error_email_validation_current_same_as_new) },
    *validationResults
)
