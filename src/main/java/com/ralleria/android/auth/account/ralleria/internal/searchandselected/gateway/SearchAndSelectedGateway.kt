/*
 * Retrofit call that clears the whole search-and-selected history; it sends no body.
 */
package com.ralleria.android.auth.account.ralleria.internal.searchandselected.gateway

import retrofit2.http.DELETE
import retrofit2.http.Headers

interface SearchAndSelectedGateway {
    @Headers("Accept: application/json; version=1")
    @DELETE("history/searchAndSelected")
    suspend fun deleteAll()
}
