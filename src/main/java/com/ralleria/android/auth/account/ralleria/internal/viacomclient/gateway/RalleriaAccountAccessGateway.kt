package com.ralleria.android.auth.account.ralleria.internal.viacomclient.gateway

import com.ralleria.android.auth.account.ralleria.api.model.SignUpResponseEntity
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.model.RalleriaAccountCredentials
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.model.RalleriaAccountCredentialsWithAttrs
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

internal interface RalleriaAccountAccessGateway {
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("account/signIn")
    suspend fun signIn(@Body credentials: RalleriaAccountCredentials)

    /**
     * Signs this device in to the account it is already identified with, e.g. after a second
     * screen activation.
     */
    @Headers("Accept: application/json; version=1")
    @POST("account/signIn/identified")
    suspend fun signInIdentified()

    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("account/signUp")
    suspend fun signUp(
        @Body credentials: RalleriaAccountCredentialsWithAttrs,
        @Query("promoCode") promoCode: String?
    ): SignUpResponseEntity

    /**
     * Creates the account and signs this device in to it in one call.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("account/signUp/signIn")
    suspend fun signUpAndSignIn(
        @Body credentials: RalleriaAccountCredentialsWithAttrs,
        @Query("promoCode") promoCode: String?
    ): SignUpResponseEntity
}
