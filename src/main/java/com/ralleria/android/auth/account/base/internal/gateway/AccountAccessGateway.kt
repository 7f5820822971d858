/*
 * Retrofit calls for the account resource: read the details, patch them, and remove the MVPD tie.
 * Each call suspends until the response arrives and sends version 1 JSON headers. With Retrofit's
 * suspend support, a non-success status is thrown as HttpException.
 */
package com.ralleria.android.auth.account.base.internal.gateway

import com.ralleria.android.auth.account.base.api.model.AccountDetailsInputEntity
import com.ralleria.android.auth.account.base.api.model.AccountDetailsOutputEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH

internal interface AccountAccessGateway {
    @Headers("Accept: application/json; version=1")
    @GET("account")
    suspend fun getAccountDetails(): AccountDetailsOutputEntity

    /**
     * The body is sent as PATCH; nothing comes back, so callers re-read the details to see the
     * stored state.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @PATCH("account")
    suspend fun updateAccountDetails(@Body accountDetailsInput: AccountDetailsInputEntity)

    /**
     * Returns Unit, so no response body is read.
     */
    @Headers("Accept: application/json; version=1")
    @DELETE("account/mvpd")
    suspend fun untieAccountFromMvpd()
}
