/*
 * Retrofit call that clears the whole continue-watching history; it sends no body.
 */
package com.ralleria.android.auth.account.ralleria.internal.continuewatching.gateway

import retrofit2.http.DELETE
import retrofit2.http.Headers

interface ContinueWatchingGateway {
    @Headers("Accept: application/json; version=1")
    @DELETE("history/continueWatching")
    suspend fun deleteAll()
}
