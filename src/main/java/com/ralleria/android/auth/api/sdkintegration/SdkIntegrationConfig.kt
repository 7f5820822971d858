/*
 * Holds the client id and a function that is invoked to get the country code.
 */
package com.ralleria.android.auth.api.sdkintegration

data class SdkIntegrationConfig(
        val clientId: String,
        val countryCodeProvider: () -> String
)
