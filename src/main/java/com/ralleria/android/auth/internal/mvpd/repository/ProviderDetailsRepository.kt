/*
 * Retrofit call that fetches one provider's details, with its logos in the requested schema.
 */
package com.ralleria.android.auth.internal.mvpd.repository

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.MvpdDetailsEntity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ProviderDetailsRepository {
    /**
     * Retrofit puts mvpdCode into the path and turns the LogoSchema argument into the logoSchema
     * query value, through a converter's string form or its toString.
     */
    @Headers("Accept: application/json; version=1")
    @GET("mvpd/{mvpdCode}")
    suspend fun getDetails(
        @Path("mvpdCode") mvpdCode: String,
        @Query("logoSchema") logoSchema: LogoSchema
    ): MvpdDetailsEntity
}
