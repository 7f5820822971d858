/*
 * Retrofit declarations for the activation code flow: one call asks the back end for activation
 * data, the other polls its sign-in status. Both are suspend functions, so they return the parsed
 * body and throw on a failed answer.
 */
package com.ralleria.android.auth.internal.activationcode.gateway

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ActivationCodeService {
    /**
     * Sends the input as a JSON body and parses the answer as activation data.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("access/activationCode")
    suspend fun generateActivationData(@Body input: ActivationDataInputEntity): ActivationDataEntity

    /**
     * Long polling: the back end answers once the status differs from lastKnownStatus, or when
     * its wait runs out.
     */
    @Headers("Accept: application/json; version=1")
    @GET("access/activationCode/{activationCode}/status")
    suspend fun getActivationCodeStatus(
        @Path("activationCode") activationCode: String,
        @Query("lastKnownStatus") lastKnownStatus: ActivationCodeStatusEntity.SignInStatus,
        @Query("logoSchema") logoSchema: LogoSchema
    ): ActivationCodeStatusEntity
}
