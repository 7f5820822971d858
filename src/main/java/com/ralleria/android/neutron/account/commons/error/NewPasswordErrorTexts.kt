/*
 * Produces the error text for a new password that does not match its confirmation, or that repeats
 * the current one. Each producer ignores the field type it receives, so every field it is asked
 * for gets the same string resource wrapped by Text.of.
 */
package com.ralleria.android.neutron.account.commons.error

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.account.commons.R
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

internal object NewPasswordDoesNotMatchConfirmationErrorText : (FieldType) -> IText {
    override fun invoke(fieldType: FieldType): IText =
        Text.of(R.string.account_commons_change_password_error_password_validation_confirm_does_not_match_new)
}

internal object NewPasswordSameAsCurrentErrorText : (FieldType) -> IText {
    override fun invoke(fieldType: FieldType): IText =
        Text.of(R.string.account_commons_change_password_error_password_validation_current_same_as_new)
}
