/*
 * Fetches a country code from a caller-given endpoint via CountryCodeNetworkAPI and wraps it in
 * the domain CountryCode.
 */
package com.zalravio.android.neutron.datasource.remote

import com.zalravio.android.neutron.datasource.remote.network.CountryCodeNetworkAPI
import com.quadafen.playplex.domain.configuration.data.RemoteCountryCodeDataSource
import com.quadafen.playplex.domain.configuration.model.CountryCode
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteCountryCodeDataSourceImpl @Inject constructor(private val api: CountryCodeNetworkAPI) :
    RemoteCountryCodeDataSource {
    override suspend fun getCountryCode(endpoint: String): CountryCode {
        val countryCode = api.getCountryCode(endpoint).countryCode
        // A missing code becomes an empty string rather than null.
        return CountryCode(countryCode.orEmpty())
    }
}
