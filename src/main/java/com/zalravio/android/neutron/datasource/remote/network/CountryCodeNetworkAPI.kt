/*
 * Declares a Retrofit call that fetches the country code from a full URL that the caller passes
 * in.
 */
package com.zalravio.android.neutron.datasource.remote.network

import com.zalravio.android.neutron.datasource.remote.model.CountryCodeAPI
import retrofit2.http.GET
import retrofit2.http.Url

interface CountryCodeNetworkAPI {
    @GET
    suspend fun getCountryCode(@Url endpoint: String): CountryCodeAPI
}
