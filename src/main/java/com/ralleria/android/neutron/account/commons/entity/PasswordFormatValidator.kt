/*
 * Accepts a password only when its first argument is at least six characters long and contains an
 * ASCII uppercase letter, a lowercase letter and a digit somewhere in it.
 */
package com.ralleria.android.neutron.account.commons.entity

import com.ralleria.android.neutron.modulesapi.account.FieldValidator

import java.util.regex.Pattern

import javax.inject.Inject

open class PasswordFormatValidator @Inject constructor() : FieldValidator {

    // Compile the given regular expressions into patterns.
    private val upperCasePattern: Pattern = Pattern.compile("[A-Z]")
    private val lowerCasePattern: Pattern = Pattern.compile("[a-z]")
    private val numberPattern: Pattern = Pattern.compile("\\d")

    override fun validate(vararg field: String): Boolean {
        // Only field[0] is checked; for example "Abcde1" passes, while "abcdef1" fails at the
        // uppercase check.
        if (field[0].length < 6) {
            return false
        }
        if (!upperCasePattern.matcher(field[0]).find()) {
            return false
        }
        if (!lowerCasePattern.matcher(field[0]).find()) {
            return false
        }
        return if (!numberPattern.matcher(field[0]).find()) {
            false
        } else true
    }
}
