package com.quadafen.playplex.domain.config

/**
 * Where the app's configuration is fetched from. urlPattern holds placeholders ({baseUrl}, {api},
 * {brand}, {platform}, {region}, {version} and the keys of additionalParams) that
 * ConfigurationUrlProvider fills in.
 */
interface UrlConfiguration {
    val urlPattern: String
    val additionalParams: Map<String, String>
    val baseUrl: String
    val version: String
    val appVersion: String
    val brand: String
    val platform: String
    val countryEndpoint: String
}
