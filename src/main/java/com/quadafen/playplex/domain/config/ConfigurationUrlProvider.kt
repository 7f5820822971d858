package com.quadafen.playplex.domain.config

import com.quadafen.playplex.domain.configuration.model.CountryCode
import javax.inject.Inject

/**
 * Builds the urls of the configuration and country requests from the UrlConfiguration. A missing
 * country code leaves the region empty.
 */
class ConfigurationUrlProvider @Inject constructor(
    private val urlConfiguration: UrlConfiguration
) {

    fun getConfigurationUrl(countryCode: CountryCode?): String = with(urlConfiguration) {
        val values = mapOf(
            "{baseUrl}" to baseUrl.trimEnd('/'),
            "{api}" to version,
            "{brand}" to brand,
            "{platform}" to platform,
            "{region}" to countryCode?.value.orEmpty(),
            "{version}" to appVersion
        ) + additionalParams
        values.entries.fold(urlPattern) { url, (placeholder, value) -> url.replace(placeholder, value) }
    }

    fun getCountryUrl(): String = urlConfiguration.countryEndpoint
}
