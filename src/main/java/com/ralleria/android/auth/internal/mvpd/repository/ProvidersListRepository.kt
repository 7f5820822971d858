/*
 * Declares the Retrofit GET endpoint for the MVPD provider list, requesting JSON version 1,
 * filtered by list type and logo schema, with an optional top-provider limit.
 */
package com.ralleria.android.auth.internal.mvpd.repository

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface ProvidersListRepository {

    @Headers("Accept: application/json; version=1")
    @GET("mvpd")
    suspend fun getMvpds(
        @Query("filterType") type: MvpdsListType,
        @Query("logoSchema") logoSchema: LogoSchema,
        @Query("topProvidersLimit") limit: Int?
    ): ProvidersListEntity

    enum class MvpdsListType(private val backendValue: String) {
        TOP("top"), ALL("all");

        /**
         * Retrofit turns a query argument into a string with toString, so this sends top or all,
         * not TOP or ALL.
         */
        override fun toString(): String {
            return backendValue
        }
    }
}
