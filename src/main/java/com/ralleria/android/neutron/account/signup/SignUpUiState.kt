/*
 * Holds the changing state of the sign-up screen, separate from its fixed configuration.
 */
package com.ralleria.android.neutron.account.signup

import com.sybenia.android.neutron.ds20.ui.model.textInput.DatePickerData
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

/**
 * Only datePickerData has no default; a new state starts with no validation error, marketing
 * checked, nothing loading and no error dialog or age error screen.
 */
data class SignUpUiState(
    val validationError: ValidationError = NoError,
    val datePickerData: DatePickerData,
    val marketingChecked: Boolean = true,
    val isAgeErrorScreenVisible: Boolean = false,
    val loading: Boolean = false,
    val showErrorDialog: Boolean = false,
    val descriptionLinkMapping: Map<String, IText> = emptyMap(),
)
