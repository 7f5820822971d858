/*
 * Requires the whole input, at least one character long, to match the allowed character class.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

import javax.inject.Inject

class NameValidator @Inject constructor() {

    private val regex = Regex("^[\\p{L}- ']+$")

    fun validate(input: String) = regex.matchEntire(input) != null
}
