package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

import com.ralleria.android.neutron.account.commons.entity.EmailFormatValidator
import javax.inject.Inject

/**
 * Format check of one email input, with the account forms' email rule.
 */
class EmailValidator @Inject constructor(
    private val emailFormatValidator: EmailFormatValidator,
) {
    fun validate(input: String): Boolean = emailFormatValidator.validate(input)
}
