/*
 * Declares the Retrofit call that posts an events body to an endpoint chosen at call time.
 */
package com.zalravio.eden.networking.gateway.retrofit.internal

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit API of the events endpoint.
 */
internal interface RetrofitEventGateway {

    @POST
    suspend fun sendEvents(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    )
}
