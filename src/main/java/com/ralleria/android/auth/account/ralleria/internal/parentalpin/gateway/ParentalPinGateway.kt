/*
 * Retrofit calls for the account's parental PIN: set it with POST, replace it with PUT, check it,
 * remove it, and read its status and the per-device switch. Calls that send a body declare both
 * the Accept and the Content-Type version 1 headers, while calls without a body declare only
 * Accept. Each call suspends until the response arrives, and a non-success status is thrown as
 * HttpException.
 */
package com.ralleria.android.auth.account.ralleria.internal.parentalpin.gateway

import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinDevicesEntity
import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinStatusEntity
import com.ralleria.android.auth.account.ralleria.internal.parentalpin.model.ParentalPinDevicesStatusEntity
import com.ralleria.android.auth.account.ralleria.internal.parentalpin.model.ParentalPinEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface ParentalPinGateway {
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("account/parentalPin")
    suspend fun setParentalPin(@Body parentalPin: ParentalPinEntity)

    /**
     * Uses the same path and body type as setParentalPin; only the PUT method tells the back end
     * to replace the PIN instead of creating it.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @PUT("account/parentalPin")
    suspend fun resetParentalPin(@Body parentalPin: ParentalPinEntity)

    /**
     * Fails with an error when the pin does not match.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("account/parentalPin/validation")
    suspend fun validateParentalPin(@Body parentalPin: ParentalPinEntity)

    /**
     * Removes the PIN with no body, so no current PIN is sent along.
     */
    @Headers("Accept: application/json; version=1")
    @DELETE("account/parentalPin")
    suspend fun deleteParentalPin()

    /**
     * The status and the current device's switch come back together in one body.
     */
    @Headers("Accept: application/json; version=1")
    @GET("account/parentalPin/status")
    suspend fun getParentalPinStatus(): ParentalPinStatusEntity

    @Headers("Accept: application/json; version=1")
    @GET("account/parentalPin/devices")
    suspend fun getParentalPinDevices(): ParentalPinDevicesEntity

    /**
     * Returns nothing, so the stored per-device states have to be read back with
     * getParentalPinDevices.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @PUT("account/parentalPin/devices")
    suspend fun changeParentalPinDevicesStatus(@Body status: ParentalPinDevicesStatusEntity)
}
