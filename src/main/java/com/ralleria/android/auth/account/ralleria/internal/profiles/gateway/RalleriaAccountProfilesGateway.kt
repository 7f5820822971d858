/*
 * Retrofit calls for the account's profiles: list, read, create, update, delete and select one.
 * Create and update wrap the ProfileInput in a ProfileInputEntity body. Read, update, delete and
 * select take the profile id as a path segment, which Retrofit URL-encodes by default. Each call
 * suspends until the response arrives, and a non-success status is thrown as HttpException.
 */
package com.ralleria.android.auth.account.ralleria.internal.profiles.gateway

import com.ralleria.android.auth.account.ralleria.api.model.ProfileIdEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutputEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutputListEntity
import com.ralleria.android.auth.account.ralleria.internal.profiles.model.ProfileInputEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RalleriaAccountProfilesGateway {
    /**
     * A null filter is left out of the query.
     */
    @Headers("Accept: application/json; version=1")
    @GET("account/profiles")
    suspend fun getProfiles(@Query("brandKidsFilterOn") brandKidsFilterOn: Boolean?): ProfileOutputListEntity

    /**
     * Reads one profile by its id, with the same body shape that selectProfile returns.
     */
    @Headers("Accept: application/json; version=1")
    @GET("account/profiles/{profileId}")
    suspend fun getProfile(@Path("profileId") profileId: String): ProfileOutputEntity

    /**
     * Only the new id comes back, so getProfile is needed to read the rest of the created profile.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("account/profiles")
    suspend fun createProfile(@Body profile: ProfileInputEntity): ProfileIdEntity

    /**
     * PATCH carries the id in the path and the changes in the body; it returns Unit, so no updated
     * profile comes back.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @PATCH("account/profiles/{profileId}")
    suspend fun updateProfile(@Path("profileId") profileId: String, @Body profile: ProfileInputEntity)

    /**
     * Deletes by id and sends no body; nothing comes back.
     */
    @Headers("Accept: application/json; version=1")
    @DELETE("account/profiles/{profileId}")
    suspend fun deleteProfile(@Path("profileId") profileId: String)

    /**
     * Makes the profile the current one of this device.
     */
    @Headers("Accept: application/json; version=1")
    @POST("account/profiles/{profileId}/selection")
    suspend fun selectProfile(
        @Path("profileId") profileId: String,
        @Query("brandKidsFilterOn") brandKidsFilterOn: Boolean?
    ): ProfileOutputEntity
}
