/*
 * Declares a Retrofit call that fetches the app configuration from a full URL given on each call,
 * sending sessionId as a query parameter.
 */
package com.zalravio.android.neutron.datasource.remote.network

import com.zalravio.android.neutron.datasource.remote.model.AppConfigFeedAPI
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ConfigurationNetworkAPI {
    @GET
    suspend fun getConfiguration(
        @Url endpoint: String,
        @Query("sessionId") sessionId: String
    ): AppConfigFeedAPI
}
