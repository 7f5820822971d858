/*
 * Fetches the country code from the given endpoint, such as getCountryUrl's value.
 */
package com.quadafen.playplex.domain.configuration.data

import com.quadafen.playplex.domain.configuration.model.CountryCode

interface RemoteCountryCodeDataSource {
    suspend fun getCountryCode(endpoint: String): CountryCode
}
