/*
 * Message producers with the (FieldType) -> IText shape that AbstractValidationError takes; each
 * ignores the field and returns the same text for every field.
 */
package com.ralleria.android.neutron.auth.usecase.commons

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.R

@Suppress("FunctionNaming", "UNUSED_PARAMETER")
fun NoErrorMessage(fieldType: FieldType): IText = Text.empty()

@Suppress("FunctionNaming", "UNUSED_PARAMETER")
fun InvalidEmailServerErrorMessage(fieldType: FieldType): IText = Text.of(R.string.auth_usecase_error_invalid_email)

@Suppress("FunctionNaming", "UNUSED_PARAMETER")
fun InvalidPasswordFormatServerErrorMessage(fieldType: FieldType): IText =
    Text.of(R.string.auth_usecase_error_invalid_password)
