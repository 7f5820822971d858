/*
 * Retrofit calls on the watchlist: add an item, check whether a content ID is on it, and remove
 * one item or several at once.
 */
package com.ralleria.android.auth.internal.watchlist.boundary

import com.ralleria.android.auth.api.watchlist.model.IsOnWatchlist
import com.ralleria.android.auth.api.watchlist.model.WatchlistItem
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface WatchlistService {
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("watchlist")
    suspend fun addToWatchlist(@Body item: WatchlistItem)

    /**
     * The reply says whether contentId is on the watchlist; the ID is URL-encoded into the path.
     */
    @Headers("Accept: application/json; version=1")
    @GET("watchlist/{contentId}")
    suspend fun watchlistItemContentIdExists(@Path("contentId") contentId: String): IsOnWatchlist

    @Headers("Accept: application/json; version=1")
    @DELETE("watchlist/{contentId}")
    suspend fun deleteWatchlistItemWithId(@Path("contentId") contentId: String)

    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @HTTP(method = "DELETE", path = "watchlist", hasBody = true)
    suspend fun deleteWatchlistItemsWithId(@Body body: DeleteWatchlistItemsBody)
}
