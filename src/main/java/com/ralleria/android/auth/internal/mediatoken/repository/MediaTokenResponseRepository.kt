/*
 * Retrofit call that posts the media token input as a JSON body to access/mediaToken and returns
 * the parsed response, throwing on a failed answer.
 */
package com.ralleria.android.auth.internal.mediatoken.repository

import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface MediaTokenResponseRepository {
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("access/mediaToken")
    suspend fun getMediaToken(@Body input: MediaTokenInputEntity): MediaTokenResponse
}
