/*
 * Retrofit calls that manage the signed-in account: read its details, resend the verification
 * email, start a password reset, and change the password or email. Each call sends version 1 JSON
 * headers. All but the details call return nothing, so success shows only as the absence of an
 * HttpException for a non-success status.
 */
package com.ralleria.android.auth.account.ralleria.internal.viacomclient.gateway

import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.model.RalleriaAccountAccessInputs
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.model.RalleriaAccountChangeEmailInputEntity
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.model.RalleriaAccountChangePasswordInputEntity
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.model.RalleriaAccountResendVerificationEmailInputEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface RalleriaAccountManagementGateway {
    /**
     * The only call here that returns a body.
     */
    @Headers("Accept: application/json; version=1")
    @GET("account/details")
    suspend fun getRalleriaAccountDetails(): RalleriaAccountDetailsEntity

    /**
     * Overload that names the address explicitly; the no-argument form on the same path sends no
     * body and no Content-Type header.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("account/verificationEmail")
    suspend fun resendVerificationEmail(@Body input: RalleriaAccountResendVerificationEmailInputEntity)

    /**
     * Sends the email to the signed-in account's address.
     */
    @Headers("Accept: application/json; version=1")
    @POST("account/verificationEmail")
    suspend fun resendVerificationEmail()

    /**
     * The body is the ForgotPassword input, which holds only the email address the reset is for.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("account/forgotPassword")
    suspend fun forgotPassword(@Body input: RalleriaAccountAccessInputs.ForgotPassword)

    /**
     * The new password goes in the body via PUT; nothing comes back.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @PUT("account/password")
    suspend fun changePassword(@Body input: RalleriaAccountChangePasswordInputEntity)

    /**
     * The body holds only newEmail; the reply is not read.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @PUT("account/email")
    suspend fun changeEmail(@Body input: RalleriaAccountChangeEmailInputEntity)
}
