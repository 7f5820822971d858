/*
 * Retrofit calls that list the devices signed in to the account and sign chosen ones out.
 */
package com.ralleria.android.auth.account.ralleria.internal.viacomclient.gateway

import com.ralleria.android.auth.account.ralleria.api.model.LoggedDevicesResponseEntity
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.model.RalleriaAccountDeviceIdsInputEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers

interface RalleriaAccountDevicesGateway {
    @Headers("Accept: application/json; version=1")
    @GET("account/devices")
    suspend fun getLoggedInDevices(): LoggedDevicesResponseEntity

    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @HTTP(method = "DELETE", path = "account/devices", hasBody = true)
    suspend fun signOutLoggedInDevice(@Body deviceIds: RalleriaAccountDeviceIdsInputEntity)
}
