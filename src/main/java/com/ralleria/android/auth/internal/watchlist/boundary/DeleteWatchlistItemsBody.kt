/*
 * Request body of the bulk watchlist delete, holding the content IDs to remove.
 */
package com.ralleria.android.auth.internal.watchlist.boundary

internal data class DeleteWatchlistItemsBody(
    val ids: List<String>
)
