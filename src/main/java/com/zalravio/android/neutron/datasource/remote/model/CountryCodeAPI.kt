/*
 * Holds the country code that a request returned; it may be null.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class CountryCodeAPI(
    val countryCode: String? = null
)
