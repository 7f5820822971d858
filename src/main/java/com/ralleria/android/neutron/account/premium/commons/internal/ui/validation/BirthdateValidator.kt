/*
 * Accepts a birthdate only if the person is at least 18 on the date the injected provider returns.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

import org.threeten.bp.LocalDate
import javax.inject.Inject

class BirthdateValidator @Inject constructor(
    private val currentDateProvider: () -> LocalDate
) {

    private val today get() = currentDateProvider.invoke()
    fun validate(date: LocalDate?): Boolean {
        val validDate = today.minusYears(18)
        // Null fails. A birthday exactly 18 years before today passes, and one day later fails.
        return date != null && validDate >= date
    }
}
