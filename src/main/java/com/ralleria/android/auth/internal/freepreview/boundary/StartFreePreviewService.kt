/*
 * Declares Retrofit endpoints that start a free preview. Each posts to access/freePreview with the
 * device id as a query parameter, and one also adds an mvpdCode path segment. Both return the
 * preview's expiry.
 */
package com.ralleria.android.auth.internal.freepreview.boundary

import com.ralleria.android.auth.internal.freepreview.model.FreePreviewStartResponseEntity

import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface StartFreePreviewService {

    /**
     * Both overloads send the same versioned JSON Accept and Content-Type headers.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("access/freePreview/{mvpdCode}")
    suspend fun startFreePreview(
        @Path("mvpdCode") mvpdCode: String,
        @Query("deviceId") deviceId: String
    ): FreePreviewStartResponseEntity

    /**
     * Same endpoint without the mvpdCode path segment.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("access/freePreview")
    suspend fun startFreePreview(
        @Query("deviceId") deviceId: String
    ): FreePreviewStartResponseEntity
}
