package com.ralleria.android.auth.internal.accesssettings.repository

import com.ralleria.android.auth.api.accesssettings.model.AccessSettingsEntity
import retrofit2.http.GET
import retrofit2.http.Headers

interface AccessSettingsRepository {
    /**
     * The ways to get access the back end offers to this client.
     */
    @Headers("Accept: application/json; version=1")
    @GET("access/settings")
    suspend fun getAccessSettings(): AccessSettingsEntity
}
