/*
 * Holds optional watchlist mode, action and item list as private Metadata fields.
 */
package com.quadafen.playplex.reporting.eden

data class WatchlistMetadata(
    private val mode: String? = null,
    private val action: String? = null,
    private val items: List<String>? = null
) : Metadata
