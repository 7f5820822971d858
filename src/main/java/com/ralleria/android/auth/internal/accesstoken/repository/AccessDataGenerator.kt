package com.ralleria.android.auth.internal.accesstoken.repository

import com.ralleria.android.auth.internal.accesstoken.model.GeneratedAccessData
import com.ralleria.android.auth.internal.accesstoken.model.RefreshResponseEntity
import com.ralleria.android.auth.internal.accesstoken.model.RefreshTokenInputEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Token calls. They run synchronously, because the access token interceptor needs their answer
 * before it can send the request it holds.
 */
internal interface AccessDataGenerator {
    /**
     * Starts a new session for this device.
     */
    @Headers("Accept: application/json; version=1")
    @POST("access/tokens")
    fun generateAccessData(): Call<GeneratedAccessData>

    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("access/tokens/refresh")
    fun refreshAccessData(@Body input: RefreshTokenInputEntity): Call<RefreshResponseEntity>
}
