/*
 * Retrofit call that registers a single sign-on provider login with the back end.
 */
package com.ralleria.android.auth.internal.mvpdsso.repository

import com.ralleria.android.auth.internal.mvpdsso.repository.model.MvpdSsoLoginInputEntity
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface MvpdSsoLoginRegistrator {
    /**
     * Content-Type declares the versioned JSON request body; the call returns nothing, so no reply
     * body is read.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("access/mvpd/sso")
    suspend fun registerMvpdSsoLogin(@Body input: MvpdSsoLoginInputEntity)
}
