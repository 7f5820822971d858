/*
 * Maps each field type to the localized text shown when its value has an invalid format.
 */
package com.ralleria.android.neutron.account.commons.error

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.account.commons.R
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

internal object InvalidFormatErrorText : (FieldType) -> IText {
    override fun invoke(fieldType: FieldType): IText =
        when (fieldType) {
            FieldType.EMAIL -> Text.of(R.string.account_commons_error_email_format)
            // The three password fields share one format message, filled with "•" as the prefix
            // argument and ", •" as the separator argument.
            FieldType.PASSWORD,
            FieldType.NEW_PASSWORD,
            FieldType.CONFIRM_PASSWORD -> Text.of(
                Text.of(R.string.account_commons_error_password_format),
                mapOf(
                    "prefix" to Text.of("•"),
                    "separator" to Text.of(", •")
                )
            )

            // These fields have no format message of their own and reuse the
            // missing-required-field text, PROFILE_BIRTHDAY included.
            FieldType.FIRST_NAME,
            FieldType.LAST_NAME,
            FieldType.GENDER,
            FieldType.PROFILE_BIRTHDAY,
            FieldType.POSTCODE,
            FieldType.PROFILE_NAME,
            FieldType.NAME -> Text.of(R.string.account_commons_error_missing_required_field)
            // The when has no else branch, so each new FieldType must be handled here before the
            // code compiles.
            FieldType.BIRTHDAY -> Text.of(R.string.account_commons_error_birthday_format)
        }
}
