/*
 * Validates a profile name after trimming its surrounding whitespace. Every result carries the
 * trimmed name, so callers get the cleaned value whatever the outcome.
 */
package com.sybenia.android.neutron.account.profiles.common

import javax.inject.Inject

class ProfileNameValidator @Inject constructor() {
    /**
     * The pattern is anchored and uses `*`, so an empty name matches too.
     */
    private val regex = "^[a-zA-Z\\s]*$".toRegex()

    fun validate(profileName: String): ValidationResult {
        val trimmedProfileName = profileName.trim()
        // Length is checked first. A 20-letter name containing digits yields TooManyCharacters,
        // and 14 characters is the longest name accepted.
        return if (trimmedProfileName.length > 14) {
            ValidationResult.TooManyCharacters(trimmedProfileName)
        } else if (!regex.containsMatchIn(trimmedProfileName)) {
            ValidationResult.ForbiddenCharacter(trimmedProfileName)
        } else {
            ValidationResult.Success(trimmedProfileName)
        }
    }

    sealed interface ValidationResult {
        val profileName: String

        data class Success(override val profileName: String) : ValidationResult
        data class TooManyCharacters(override val profileName: String) :
            ValidationResult

        data class ForbiddenCharacter(override val profileName: String) :
            ValidationResult
    }
}
