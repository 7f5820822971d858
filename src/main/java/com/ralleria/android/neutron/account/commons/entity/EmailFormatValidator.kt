package com.ralleria.android.neutron.account.commons.entity

import androidx.core.util.PatternsCompat

import com.ralleria.android.neutron.modulesapi.account.FieldValidator

import java.util.regex.Pattern

class EmailFormatValidator : FieldValidator {

    // Predefined e-mail address pattern.
    private val emailPattern: Pattern = PatternsCompat.EMAIL_ADDRESS

    /**
     * Only the first argument is checked and matches() needs the whole string to fit; calling with
     * no arguments throws.
     */
    override fun validate(vararg field: String): Boolean {
        // Match the given input against this pattern
        return emailPattern.matcher(field[0]).matches()
    }
}
