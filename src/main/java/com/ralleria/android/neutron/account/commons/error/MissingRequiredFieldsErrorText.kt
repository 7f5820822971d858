/*
 * Maps each field type to the text shown when a required field is left empty, used as the message
 * producer for presence errors.
 */
package com.ralleria.android.neutron.account.commons.error

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.account.commons.R
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

internal object MissingRequiredFieldsErrorText : (FieldType) -> IText {

    override fun invoke(fieldType: FieldType): IText =
        when (fieldType) {
            FieldType.EMAIL -> Text.of(R.string.account_commons_error_missing_required_field)
            FieldType.PASSWORD,
            FieldType.NEW_PASSWORD,
            FieldType.CONFIRM_PASSWORD -> Text.of(R.string.account_commons_error_missing_required_field)
            FieldType.FIRST_NAME,
            FieldType.LAST_NAME,
            FieldType.NAME,
            FieldType.PROFILE_NAME,
            FieldType.POSTCODE -> Text.of(R.string.account_commons_error_missing_required_field)
            // Both birthday fields get the birthday format message instead of the missing-field
            // text; here PROFILE_BIRTHDAY matches BIRTHDAY, unlike in InvalidFormatErrorText.
            FieldType.PROFILE_BIRTHDAY,
            FieldType.BIRTHDAY -> Text.of(R.string.account_commons_error_birthday_format)
            // All other branches return the same missing-required-field string; listing each type
            // keeps the when exhaustive without an else.
            FieldType.GENDER -> Text.of(R.string.account_commons_error_missing_required_field)
        }
}
