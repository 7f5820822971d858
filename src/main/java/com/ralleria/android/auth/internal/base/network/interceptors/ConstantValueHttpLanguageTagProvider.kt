/*
 * Computes the tag once at construction and returns it on every call. It joins the lowercased
 * language and the uppercased country with a hyphen, so "EN" and "gb" give "en-GB".
 */
package com.ralleria.android.auth.internal.base.network.interceptors

import com.ralleria.android.auth.api.initialization.model.AuthSuiteLocale
import java.util.Locale

internal class ConstantValueHttpLanguageTagProvider(locale: AuthSuiteLocale) : HttpLanguageTagProvider {
    private val httpLanguageTag: String =
        sequenceOf(
            locale.languageCode.lowercase(Locale.ROOT),
            locale.countryCode.uppercase(Locale.ROOT),
        )
            .joinToString(separator = "-")

    override fun getLanguageTag(): String = httpLanguageTag
}
