package com.ralleria.android.auth.api.initialization.model

import java.util.Locale

/**
 * The user's language and country, sent with every request.
 */
data class AuthSuiteLocale(
    val languageCode: String,
    val countryCode: String
) {
    companion object {
        fun createFromJavaLocale(locale: Locale): AuthSuiteLocale =
            AuthSuiteLocale(locale.language, locale.country)
    }
}
