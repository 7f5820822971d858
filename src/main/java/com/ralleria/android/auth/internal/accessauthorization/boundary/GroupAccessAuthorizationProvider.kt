package com.ralleria.android.auth.internal.accessauthorization.boundary

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface GroupAccessAuthorizationProvider {
    /**
     * Succeeds when the account may watch content of the resource group; the back end answers
     * with an error otherwise.
     */
    @Headers("Accept: application/json; version=1")
    @GET("access/authorization/{resourceGroup}")
    suspend fun getAccessAuthorizationForResourceGroup(@Path("resourceGroup") resourceGroup: String)
}
