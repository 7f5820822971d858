package com.ralleria.android.auth.internal.streamconcurency.repository

import com.ralleria.android.auth.api.subscription.model.StreamingDevicesResponseEntity
import retrofit2.http.GET
import retrofit2.http.Headers

internal interface StreamConcurrencyService {
    /**
     * The devices that are streaming on the account now.
     */
    @Headers("Accept: application/json; version=1")
    @GET("access/streams")
    suspend fun getDevices(): StreamingDevicesResponseEntity
}
