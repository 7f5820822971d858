package com.ralleria.android.auth.internal.dropaccess.repository

import retrofit2.http.DELETE
import retrofit2.http.Headers

internal interface DropContentAccessService {
    /**
     * Ends every access method of the current device, e.g. signs out of the provider.
     */
    @Headers("Accept: application/json; version=1")
    @DELETE("access")
    suspend fun dropContentAccess()
}
