/*
 * Returns true when an ISO yyyy-MM-dd birthday falls on or before the device's current date minus
 * eighteen years; unparseable text throws.
 */
package com.ralleria.android.neutron.account.signup.validation

import org.threeten.bp.LocalDate
import javax.inject.Inject

class ValidateAgeUseCase
@Inject constructor() {
    private fun getToday() = LocalDate.now()

    fun execute(birthday: String) =
        with(getToday()) {
            minusYears(18) >= LocalDate.parse(birthday)
        }
}
